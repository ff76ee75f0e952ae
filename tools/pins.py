#!/usr/bin/env python3
# Writes src/main/res/values/public.xml and ids.xml: every resource id number that the code holds
# (app/res, app/resources*, drawable/, ads/ id classes) is pinned at its value, for each resource the
# app's res defines; every view/navigation id the code holds is declared in ids.xml so that it exists.
# Run from the project's root after adding resources: python3 tools/pins.py
import os, re, glob
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
TYPES = {0x06: 'color', 0x08: 'drawable', 0x0a: 'id', 0x0d: 'layout', 0x0f: 'menu', 0x14: 'string'}
pins = {}
for path in glob.glob(JAVA + '/**/*.java', recursive=True):
    text = open(path, encoding='utf-8').read()
    for name, val in re.findall(r'\b(\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|21\d{8})\s*;', text):
        v = int(val, 0)
        t = TYPES.get((v >> 16) & 0xff)
        if t:
            pins[(t, name)] = v
defined = set()
for path in glob.glob(RES + '/*/*'):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    name = os.path.splitext(os.path.basename(path))[0]
    if folder == 'values':
        if os.path.basename(path) in ('public.xml', 'ids.xml'):
            continue
        for t, n in re.findall(r'<(color|string|drawable|item type="id")\s+name="(\w+)"', open(path, encoding='utf-8').read()):
            defined.add(('id' if t.startswith('item') else t, n))
    elif folder in ('drawable', 'mipmap', 'layout', 'menu', 'color'):
        defined.add(('drawable' if folder == 'mipmap' else folder, name.split('.')[0]))
        if folder == 'layout' or folder == 'menu':
            for n in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                defined.add(('id', n))
ids = sorted(n for (t, n) in pins if t == 'id')
with open(os.path.join(RES, 'values/ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines(f'    <item type="id" name="{n}"/>\n' for n in ids)
    f.write('</resources>\n')
defined.update(('id', n) for n in ids)
with open(os.path.join(RES, 'values/public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
        if (t, n) in defined:
            f.write(f'    <public type="{t}" name="{n}" id="0x{v:08x}"/>\n')
    f.write('</resources>\n')
