#!/usr/bin/env python3
"""Gives the animations type id 0x01 and the attributes 0x02 in the app's resources (resources.ap_ and R.java).

Debian's aapt always gives `attr` type 0x01, but the code writes its animation ids as 0x7f01xxxx (the numbering of
newer tools, where `anim` comes first). Public.xml pins the animations at 0x7f02xxxx; this swaps the two type ids in
the resource table, in every reference to them (styles, compiled XML, R.java), and in the type-name pool.
Usage: swap_anim_attr.py resources.ap_ R.java...
"""
import re, struct, sys, zipfile, shutil

A, B = 0x7f01, 0x7f02
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    hi = v >> 16
    return ((B if hi == A else A) << 16) | (v & 0xffff) if hi in (A, B) else v


def swap_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def swap_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        swap_u32(buf, off + 4)


def swap_string_pool_first_two(buf, off):
    hsize = struct.unpack_from('<H', buf, off + 2)[0]
    count = struct.unpack_from('<I', buf, off + 8)[0]
    assert count >= 2
    o = off + hsize
    a, b = struct.unpack_from('<II', buf, o)
    struct.pack_into('<II', buf, o, b, a)


def fix_arsc(data):
    buf = bytearray(data)
    hsize = struct.unpack_from('<H', buf, 2)[0]
    pos = hsize
    while pos < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:  # package
            pid = struct.unpack_from('<I', buf, pos + 8)[0]
            type_strings = struct.unpack_from('<I', buf, pos + 8 + 4 + 256)[0]
            if pid == 0x7f:
                swap_string_pool_first_two(buf, pos + type_strings)
            p = pos + chsize
            while p < pos + csize:
                t, th, ts = struct.unpack_from('<HHI', buf, p)
                if pid == 0x7f and t in (0x0201, 0x0202) and buf[p + 8] in (1, 2):
                    buf[p + 8] = 3 - buf[p + 8]
                if t == 0x0201:
                    count, start = struct.unpack_from('<II', buf, p + 12)
                    for i in range(count):
                        eo = struct.unpack_from('<I', buf, p + th + 4 * i)[0]
                        if eo == 0xffffffff:
                            continue
                        e = p + start + eo
                        esize, flags = struct.unpack_from('<HH', buf, e)
                        if flags & 0x0001:  # complex: parent, count, then maps (name, Res_value)
                            swap_u32(buf, e + 8)
                            n = struct.unpack_from('<I', buf, e + 12)[0]
                            m = e + esize
                            for _ in range(n):
                                swap_u32(buf, m)
                                swap_value(buf, m + 4)
                                m += 12
                        else:
                            swap_value(buf, e + esize)
                p += ts
        pos += csize
    return bytes(buf)


def fix_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from('<H', buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        t, th, ts = struct.unpack_from('<HHI', buf, pos)
        if t == 0x0180:  # resource map
            for o in range(pos + th, pos + ts, 4):
                swap_u32(buf, o)
        elif t == 0x0102:  # start element
            ext = pos + th
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                swap_value(buf, ext + astart + i * asize + 12)
        pos += ts
    return bytes(buf)


def main():
    ap, rfiles = sys.argv[1], sys.argv[2:]
    tmp = ap + '.tmp'
    with zipfile.ZipFile(ap) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = fix_arsc(data)
            elif info.filename.endswith('.xml'):
                data = fix_xml(data)
            zout.writestr(info, data, compress_type=info.compress_type)
    shutil.move(tmp, ap)
    pat = re.compile(r'0x7f0([12])([0-9a-f]{4})\b')
    for f in rfiles:
        s = open(f).read()
        open(f, 'w').write(pat.sub(lambda m: '0x7f0%d%s' % (3 - int(m.group(1)), m.group(2)), s))


if __name__ == '__main__':
    main()
