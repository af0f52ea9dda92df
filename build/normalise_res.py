#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ into OUT/<name>/ in a form Debian's old aapt accepts, and prints each
library's package (from its AndroidManifest.xml), one a line.

Old aapt knows resources up to API 29. It refuses: <macro> (resolved here in place), the <id> element
(written as <item type="id">), a percentage <dimen> (written as a fraction item), <font> in values (written as <item type="font">), an attribute named twice
in one declare-styleable, an @id/ named ahead of the view that declares it (made @+id/), and android: attributes that a library re-declares with a format, or that
API 29 lacks (those are dropped from the declare-styleable, R gets them back from styleable_r.py)."""
import os, re, shutil, sys

SRC, OUT = sys.argv[1], sys.argv[2]
# android: attributes newer than API 29 (framework-res here); a styleable entry naming one is dropped
NEW_ANDROID_ATTRS = {"lStar", "fontVariationSettings", "ttcIndex", "windowLayoutInDisplayCutoutMode",
                     "dialogCornerRadius", "fontWeight"}

def dedupe_styleable(m):
    seen = set()
    def once(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr name="([^"]+)"\s*/>', once, m.group(0))

def norm_values(text, macros):
    text = re.sub(r'<macro name="([^"]+)">([^<]*)</macro>\s*', '', text)
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), '@null'), text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="([^"]*)" name="([^"]+)"', r'<attr name="\2" format="\1"', text)
    text = re.sub(r'(<attr name="android:[A-Za-z]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe_styleable, text, flags=re.S)
    def drop_in(block):
        name = re.search(r'<declare-styleable name="([^"]+)"', block.group(0)).group(1)
        def drop(m):
            if m.group(1) not in NEW_ANDROID_ATTRS:
                return m.group(0)
            DROPPED.add((name, m.group(1)))
            return ''
        return re.sub(r'<attr name="android:([A-Za-z]+)"\s*/>', drop, block.group(0))
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', drop_in, text, flags=re.S)
    return text

# (styleable, android attribute) pairs dropped above; styleable_r.py puts them back into each R
DROPPED = set()

if os.path.isdir(OUT):
    shutil.rmtree(OUT)
os.makedirs(OUT)
for name in sorted(os.listdir(SRC)):
    root = os.path.join(SRC, name)
    man = os.path.join(root, "AndroidManifest.xml")
    if os.path.isfile(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
        if m:
            print(m.group(1))
    res = os.path.join(root, "res")
    if not os.path.isdir(res):
        continue
    macros = {}
    for dirpath, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml") and os.path.basename(dirpath).startswith("values"):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(dirpath, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    dest = os.path.join(OUT, name)
    for dirpath, _, files in os.walk(res):
        rel = os.path.relpath(dirpath, res)
        qual = rel.split("-")
        # drop resource folders for API levels past 29 (v30, v31 ...): old aapt cannot read their attributes
        if any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) > 29 for q in qual):
            continue
        os.makedirs(os.path.join(dest, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(dirpath, f), os.path.join(dest, rel, f)
            if f.endswith(".xml"):
                t = open(s, encoding="utf-8").read()
                if os.path.basename(dirpath).startswith("values"):
                    t = norm_values(t, macros)
                else:  # old aapt wants an id declared (@+id) where it is first named, even ahead of its view
                    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), '@null'), t)
                    t = t.replace('"@id/', '"@+id/')
                open(d, "w", encoding="utf-8").write(t)
            else:
                shutil.copyfile(s, d)

with open(os.path.join(OUT, ".dropped-attrs"), "w") as out:
    for styleable, attr in sorted(DROPPED):
        out.write(f"{styleable} {attr}\n")
