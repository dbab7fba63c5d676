#!/usr/bin/env python3
"""Android build steps Maven lacks: unpacks the AARs that maven-dependency-plugin copied into
target/aar, compiles the resources with Debian's aapt into target/resources.ap_, writes the R classes
of the library packages, and checks the committed R classes against aapt's output."""
import glob, os, re, shutil, subprocess, sys, zipfile

TARGET = "target"
AAR = os.path.join(TARGET, "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
COMMITTED_R = ["src/main/java/com/garbetia/manert/R.java", "src/main/java/androidx/cardview/R.java",
               "src/main/java/androidx/lifecycle/runtime/R.java"]


def unpack(aar, classes_dir):
    out = os.path.join(AAR, "unpacked", os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith("META-INF/")])
    return out


def fix_res(res):
    """Rewrites what aapt2 accepts and aapt v1 refuses."""
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                     lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
        if "/layout" in path:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(rtype, name)] = (kind, value)
    return symbols


def write_r(package, entries):
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted({t for t, _ in entries}):
        lines.append("    public static final class %s {" % rtype)
        for (t, name), (kind, value) in sorted(entries.items()):
            if t == rtype:
                lines.append("        public static final %s %s = %s;" % (kind, name, value))
        lines.append("    }")
    lines.append("}")
    path = os.path.join(TARGET, "generated-sources", "r", *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def committed_values(path):
    values, rtype = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            rtype = m.group(1)
        m = re.search(r"static final int(\[\])? (\w+) = (.+);", line)
        if m:
            value = m.group(3)
            if m.group(1):
                value = [int(v, 0) for v in re.findall(r"0x[0-9a-fA-F]+|\d+", value)]
            else:
                value = int(value, 0)
            values[(rtype, m.group(2))] = value
    return values


def main():
    shutil.rmtree(os.path.join(AAR, "unpacked"), ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, "generated-sources", "r"), ignore_errors=True)
    main_aars = sorted(glob.glob(os.path.join(AAR, "main", "*.aar")))
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(AAR, "test", "*.aar"))) if os.path.basename(a) not in names]
    unpacked = [unpack(a, os.path.join(TARGET, "classes")) for a in main_aars]
    for a in test_aars:
        unpack(a, os.path.join(AAR, "test-classes"))

    res_dirs = []
    for lib in unpacked:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
            res_dirs += ["-S", res]
    rgen = os.path.join(AAR, "rgen")
    os.makedirs(rgen, exist_ok=True)
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
                    "-I", FRAMEWORK, "-F", os.path.join(TARGET, "resources.ap_"), "-J", rgen,
                    "--output-text-symbols", TARGET, "-S", "src/main/res"] + res_dirs, check=True)
    symbols = read_symbols(os.path.join(TARGET, "R.txt"))

    kept = set()
    for path in COMMITTED_R:
        kept.add(re.search(r"^package ([\w.]+);", open(path).read(), re.M).group(1))
    for lib in unpacked:
        manifest, rtxt = os.path.join(lib, "AndroidManifest.xml"), os.path.join(lib, "R.txt")
        if not os.path.exists(rtxt):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        if package in kept:
            continue
        own = read_symbols(rtxt)
        write_r(package, {k: v for k, v in symbols.items() if k in own})

    wrong = []
    for path in COMMITTED_R:
        for (rtype, name), value in committed_values(path).items():
            kind, got = symbols.get((rtype, name), (None, None))
            got = [int(v, 0) for v in re.findall(r"0x[0-9a-fA-F]+", got)] if kind == "int[]" else \
                int(got, 0) if got is not None else None
            if got != value:
                wrong.append("%s: %s.%s is %s, aapt gave %s" % (path, rtype, name, value, got))
    if wrong:
        sys.exit("Committed R values differ from the resources:\n" + "\n".join(wrong))


if __name__ == "__main__":
    main()
