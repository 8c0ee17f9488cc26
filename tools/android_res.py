#!/usr/bin/env python3
"""Resource step of the Maven build (taken over from shared/reference/android_res.py) (run by exec-maven-plugin in generate-sources).

1. unpacks every AAR listed (in Maven order) by dependency:build-classpath;
   classes.jar + libs/*.jar of main-scope AARs -> target/classes,
   of test-only AARs -> target/test-classes (so they are on javac/kotlinc/surefire class paths)
2. writes values/public.xml pinning every id of the hand-kept R.java
3. runs aapt1: app res + AAR res -> target/resources.ap_ + R.txt
4. writes R.java for every AAR package (only the symbols of that AAR's R.txt),
   checks that aapt's ids equal the hand-kept R.java, and drops aapt's app R.
"""
import os, re, shutil, subprocess, sys, zipfile
from xml.sax.saxutils import quoteattr

base, out = sys.argv[1], sys.argv[2]
app_pkg = sys.argv[3]
framework = os.environ.get("AAPT_FRAMEWORK", "/usr/share/android-framework-res/framework-res.apk")
given_r = os.path.join(base, "src/main/java", *app_pkg.split("."), "R.java")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
app_res = os.path.join(base, "src/main/res")
app_assets = os.path.join(base, "src/main/assets")
aar_root = os.path.join(out, "aar")
gen_src = os.path.join(out, "generated-sources", "aapt")
for d in (aar_root, gen_src):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)


def read_list(name):
    p = os.path.join(out, name)
    s = open(p).read().strip() if os.path.exists(p) else ""
    return [x for x in s.split(os.pathsep) if x]


def unpack(aars, kind, classes_dir):
    dirs = []
    os.makedirs(classes_dir, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(aar_root, kind, name)
        if os.path.exists(d):
            sys.exit("AAR name clash: " + name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += sorted(os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar"))
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for m in z.namelist():
                        if m.upper() != "META-INF/MANIFEST.MF":
                            z.extract(m, classes_dir)
        dirs.append(d)
    return dirs


main_aars = unpack(read_list("aar-main.txt"), "main", os.path.join(out, "classes"))
unpack(read_list("aar-test.txt"), "test", os.path.join(out, "test-classes"))

# ---- AAR res written for aapt2: rewrite the few constructs aapt1 rejects
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]+")')
ANDROID_ATTR_FORMAT2 = re.compile(r'(<attr\b[^>]*\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"')
fixed = 0
for d in main_aars:
    for root, _, files in os.walk(os.path.join(d, "res")):
        values = os.path.basename(root).startswith("values")
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding="utf-8").read()
            if values:
                t = ID_TAG.sub(r'<item type="id" name="\1"/>', s)
                t = ANDROID_ATTR_FORMAT.sub(r"\1\2", t)
                t = ANDROID_ATTR_FORMAT2.sub(r"\1", t)
            else:
                # aapt1 rejects a forward reference @id/x to an @+id/x later in the file
                t = s.replace('"@id/', '"@+id/')
            if t != s:
                open(p, "w", encoding="utf-8").write(t)
                fixed += 1
print("rewrote %d AAR values files for aapt1" % fixed)

# aapt1 aborts ("First type is not attr!") unless attr is type 0x01: attr ids cannot keep 0x7f04....
UNPINNED = {"attr"}

# ---- the hand-kept R.java: {type: {field: id}} and styleables
r_src = open(given_r).read()
given = {}
cls = None
for line in r_src.splitlines():
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        cls = m.group(1)
        continue
    m = re.match(r"\s*public static final int (\w+) = (-?\d+|0x[0-9a-fA-F]+);", line)
    if m and cls != "styleable":
        given.setdefault(cls, {})[m.group(1)] = int(m.group(2), 0)

# the in-house SDK packages' own R classes: (type, name, pinned id). blecorelib's weather_map takes
# the one free index of the app's array ids, where it sorts among them.
IN_HOUSE_R = {"com.android.mltcode.blecorelib": [("array", "weather_map", 0x7f030009)]}
for lib in IN_HOUSE_R.values():
    for t, n, v in lib:
        given.setdefault(t, {})[n] = v

# real resource names (R field names turn '.' into '_'): take them from the app's res
real = {}
val_re = re.compile(r"<(string|color|dimen|style|attr|array|string-array|integer-array|item|declare-styleable|bool|integer|plurals)\b[^>]*\bname=\"([^\"]+)\"")
id_re = re.compile(r"@\+id/([\w.]+)")
if os.path.isdir(app_res):
    for root, _, files in os.walk(app_res):
        for f in files:
            p = os.path.join(root, f)
            if f.endswith(".xml"):
                txt = open(p, encoding="utf-8").read()
                for t, n in val_re.findall(txt):
                    real.setdefault(n.replace(".", "_"), n)
                for n in id_re.findall(txt):
                    real.setdefault(n.replace(".", "_"), n)
pub = os.path.join(out, "res-public")
os.makedirs(os.path.join(pub, "values"), exist_ok=True)
with open(os.path.join(pub, "values", "public.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for t in sorted(given):
        if t in UNPINNED:
            continue
        for n, v in sorted(given[t].items(), key=lambda kv: kv[1]):
            name = real.get(n, n.replace("_", ".") if t == "style" else n)
            f.write("  <public type=%s name=%s id=\"0x%08x\" />\n" % (quoteattr(t), quoteattr(name), v & 0xffffffff))
    # aapt1 checks <public> before it collects the @+id/ of layouts: declare pinned ids as values too
    for n in sorted(given.get("id", {})):
        f.write("  <item type=\"id\" name=%s />\n" % quoteattr(real.get(n, n)))
    f.write("</resources>\n")

# ---- aapt1
res_dirs = [d + "/res" for d in main_aars if os.path.isdir(d + "/res")]
pkgs = []
for d in main_aars:
    rtxt = os.path.join(d, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read())
        pkgs.append((m.group(1), rtxt))
full = os.path.join(out, "aapt-full")
shutil.rmtree(full, ignore_errors=True)
os.makedirs(full)
cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", framework, "-S", pub]
if os.path.isdir(app_res):
    # a copy, with the same forward-reference fix as the AARs get
    res_copy = os.path.join(out, "res-app")
    shutil.rmtree(res_copy, ignore_errors=True)
    shutil.copytree(app_res, res_copy)
    for root, _, files in os.walk(res_copy):
        if os.path.basename(root).startswith("values"):
            continue
        for f in files:
            if f.endswith(".xml"):
                p = os.path.join(root, f)
                s = open(p, encoding="utf-8").read()
                if '"@id/' in s:
                    open(p, "w", encoding="utf-8").write(s.replace('"@id/', '"@+id/'))
    cmd += ["-S", res_copy]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(app_assets):
    cmd += ["-A", app_assets]
cmd += ["-J", full, "--output-text-symbols", full, "-F", os.path.join(out, "resources.ap_")]
print("aapt: %d AAR res dirs, %d R packages" % (len(res_dirs), len(pkgs)))
subprocess.run(cmd, check=True)

# ---- R.txt of the whole table
sym = {}       # (type, name) -> "int" value string or int[] body
for line in open(os.path.join(full, "R.txt")):
    kind, t, n, v = line.rstrip("\n").split(" ", 3)
    sym[(t, n)] = (kind, v)


def write_r(pkg, entries):
    by_type = {}
    for (t, n) in entries:
        if (t, n) in sym:
            by_type.setdefault(t, []).append((n,) + sym[(t, n)])
    p = os.path.join(gen_src, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for t in sorted(by_type):
            f.write("  public static final class %s {\n" % t)
            for n, kind, v in by_type[t]:
                if kind == "int[]":
                    f.write("    public static final int[] %s = %s;\n" % (n, v))
                else:
                    f.write("    public static final int %s = %s;\n" % (n, v))
            f.write("  }\n")
        f.write("}\n")


for pkg, entries in IN_HOUSE_R.items():
    write_r(pkg, [(t, n) for t, n, _ in entries])

for pkg, rtxt in pkgs:
    wanted = []
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) >= 3:
            wanted.append((parts[1], parts[2]))
    missing = [w for w in wanted if w not in sym]
    if missing:
        print("warning: %s: %d symbols of its R.txt not in the table, e.g. %s" % (pkg, len(missing), missing[:3]))
    write_r(pkg, wanted)

# ---- compare aapt's ids with the hand-kept R.java
bad = []
for t, fields in given.items():
    if t in UNPINNED:
        continue
    for n, v in fields.items():
        got = sym.get((t, n))
        if got is None or int(got[1], 16) != (v & 0xffffffff):
            bad.append("%s.%s given 0x%08x aapt %s" % (t, n, v & 0xffffffff, got and got[1]))
if bad:
    sys.exit("aapt ids differ from R.java:\n  " + "\n  ".join(bad[:50]))
# attr ids cannot be pinned (type 0x01 here, 0x04 in R.java): no code may read R.attr / R.styleable
users = []
for root, _, files in os.walk(os.path.join(base, "src/main/java")):
    for f in files:
        p = os.path.join(root, f)
        if p != given_r and f.endswith((".java", ".kt")):
            if re.search(r"\bR\.(attr|styleable)\.", open(p, encoding="utf-8").read()):
                users.append(p)
if users:
    sys.exit("R.attr/R.styleable of the hand-kept R.java do not match aapt1's attr ids; used in:\n  " + "\n  ".join(users))
print("aapt ids match all %d ids of %s" % (sum(len(x) for x in given.values()), given_r))
