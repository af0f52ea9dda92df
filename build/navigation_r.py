"""Adds to each R.java a class navigation holding the ids of the graphs that prepare.sh compiled as
xml resources. Usage: navigation_r.py NAME... R.java..."""
import re, sys

names = [a for a in sys.argv[1:] if not a.endswith('.java')]
for path in (a for a in sys.argv[1:] if a.endswith('.java')):
    src = open(path).read()
    m = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S)
    if not m:
        continue
    fields = [l for l in m.group(1).splitlines()
              if re.search(r'\bint (%s)=' % '|'.join(map(re.escape, names)), l)]
    if not fields:
        continue
    block = '    public static final class navigation {\n' + '\n'.join(fields) + '\n    }\n'
    src = src[:m.end() + 1] + block + src[m.end() + 1:]
    open(path, 'w').write(src)
