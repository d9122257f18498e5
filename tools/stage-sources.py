#!/usr/bin/env python3
"""Copy src/main/java into the staged source dir, leaving out the files that build-excludes.txt lists
(one path a line, relative to src/main/java; '#' starts a comment). kotlin-maven-plugin cannot exclude
files, so the compilers read the staged copy. Files no longer wanted are deleted from it.

usage: stage-sources.py <src-dir> <excludes-file> <staged-dir>
"""
import os
import shutil
import sys

src, excludes_file, staged = sys.argv[1:4]
excluded = set()
for line in open(excludes_file, encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        excluded.add(line)

wanted = set()
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in excluded:
            continue
        wanted.add(rel)
        dst = os.path.join(staged, rel)
        s = os.stat(os.path.join(src, rel))
        if not os.path.exists(dst) or os.stat(dst).st_mtime != s.st_mtime or os.stat(dst).st_size != s.st_size:
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), dst)
for root, _, files in os.walk(staged):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), staged)
        if rel not in wanted:
            os.remove(os.path.join(root, f))
unknown = excluded - {os.path.relpath(os.path.join(r, f), src) for r, _, fs in os.walk(src) for f in fs}
if unknown:
    sys.exit("stage-sources: listed but not in %s: %s" % (src, ", ".join(sorted(unknown))))
print("stage-sources: %d files staged, %d left out" % (len(wanted), len(excluded)))
