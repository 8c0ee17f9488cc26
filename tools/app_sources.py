#!/usr/bin/env python3
"""Copies src/main/java into the folder that the build compiles, less the files that
tools/excluded-sources.txt names (first-commit files that do not compile yet; see the README).
"""
import os, shutil, sys

base, dest = sys.argv[1], sys.argv[2]
src = os.path.join(base, "src/main/java")
excluded = set()
with open(os.path.join(base, "tools/excluded-sources.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)
shutil.rmtree(dest, ignore_errors=True)
unknown = [p for p in excluded if not os.path.exists(os.path.join(src, p))]
if unknown:
    sys.exit("tools/excluded-sources.txt names files that do not exist:\n  " + "\n  ".join(sorted(unknown)))
n = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in excluded:
            continue
        os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(root, f), os.path.join(dest, rel))
        n += 1
print("app sources: %d files compiled, %d kept out by tools/excluded-sources.txt" % (n, len(excluded)))
