#!/usr/bin/env python3
"""Expand aapt2 <macro> resources, in place, in one exploded AAR res/ dir.

Debian's aapt2 (Android 10) predates <macro>: <macro name="m">VALUE</macro> (values*/*.xml) is removed and
every "@macro/m" in the res/ XML files is replaced by VALUE (recursively). material >= 1.9 uses them.

usage: expand-macros.py <res-dir>
"""
import os
import re
import sys

res = sys.argv[1]
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
REF = re.compile(r'@(?:[\w.]+:)?macro/([\w.]+)')

files = []
for root, _, names in os.walk(res):
    files += [os.path.join(root, n) for n in names if n.endswith(".xml")]

macros = {}
for f in files:
    if "/values" in f:
        text = open(f, encoding="utf-8").read()
        for name, value in MACRO.findall(text):
            macros[name] = value.strip()
if not macros:
    sys.exit(0)


def resolve(value, depth=0):
    if depth > 20:
        raise SystemExit("macro loop: " + value)
    return REF.sub(lambda m: resolve(macros[m.group(1)], depth + 1), value)


for f in files:
    text = open(f, encoding="utf-8").read()
    new = MACRO.sub("", text) if "/values" in f else text
    new = REF.sub(lambda m: resolve(macros[m.group(1)]), new)
    if new != text:
        open(f, "w", encoding="utf-8").write(new)
print("expand-macros: %d macros in %s" % (len(macros), res), file=sys.stderr)
