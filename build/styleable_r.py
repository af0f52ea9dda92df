"""Puts back into each generated R.java the android: attributes that normalise_res.py dropped from
library styleables because Debian's aapt (API 29 framework) lacks them: the attribute's framework id
goes into the styleable's array in order, the later indexes move up, and S_android_attr names its
index, as a newer aapt writes it. Libraries' classes read these (e.g. ColorStateListItem_android_lStar).
Usage: styleable_r.py DROPPED_FILE R.java..."""
import re, sys

# android.R.attr ids of the attributes in normalise_res.NEW_ANDROID_ATTRS (API 35)
FRAMEWORK_IDS = {"lStar": 16844359, "fontVariationSettings": 16844144, "ttcIndex": 16844143,
                 "windowLayoutInDisplayCutoutMode": 16844166, "dialogCornerRadius": 16844145,
                 "fontWeight": 16844083}

dropped = {}
for line in open(sys.argv[1]):
    styleable, attr = line.split()
    dropped.setdefault(styleable, []).append(attr)

def put_back(src, styleable, attr):
    arr = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % re.escape(styleable), src)
    if not arr or re.search(r'\bint %s_android_%s =' % (styleable, attr), src):
        return src
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', arr.group(2))]
    fid = FRAMEWORK_IDS[attr]
    k = sum(1 for i in ids if i < fid)
    ids.insert(k, fid)
    body = '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        '
    decl = '\n        public static final int %s_android_%s = %d;' % (styleable, attr, k)
    src = src[:arr.start(2)] + body + arr.group(3) + decl + src[arr.end():]
    def shift(m):
        i = int(m.group(2))
        return '%s%d;' % (m.group(1), i + 1 if i >= k else i)
    return re.sub(r'(public static final int %s_(?!android_%s )\w+ = )(\d+);' % (re.escape(styleable), attr), shift, src)

for path in sys.argv[2:]:
    src = open(path).read()
    new = src
    for styleable, attrs in dropped.items():
        for attr in attrs:
            new = put_back(new, styleable, attr)
    if new != src:
        open(path, 'w').write(new)
