#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, phase generate-sources), with the build folder as its argument.

1. Unpacks the AARs that maven-dependency-plugin copied to <target>/aars: classes.jar and libs/*.jar into
   <target>/classes (with META-INF/*.kotlin_module), res/ into <target>/aar-res, cleaned for API 29's aapt2.
2. Links the libraries' res/ and src/main/res with aapt2 against Debian's framework-res.apk, keeping the ids of the
   given R.java files (--stable-ids), into <target>/resources.ap_.
3. Writes an R class for each library package, with that library's symbols (its R.txt) and the linked ids.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the linked resources are.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
JAVA = os.path.join(ROOT, "src/main/java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.quavofen.jumbleword"
GIVEN_R = ["com/quavofen/jumbleword/R.java", "com/quavofen/jumbleword/swipelayout/R.java", "androidx/viewpager/R.java"]
GIVEN_PACKAGES = {PACKAGE, PACKAGE + ".swipelayout", "androidx.viewpager"}
# attrs whose given ids stand only in styleable arrays
STYLEABLE_ONLY_ATTRS = {"lStar": "0x7f0402aa", "fontProviderFallbackQuery": "0x7f040227",
                        "fontProviderSystemFontFamily": "0x7f04022c"}
MAX_API = 29


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return result.stdout


def unpack_aars():
    aars = os.path.join(TARGET, "aars")
    classes = os.path.join(TARGET, "classes")
    unpacked = os.path.join(TARGET, "aar")
    libraries = []
    for name in sorted(os.listdir(aars)):
        if not name.endswith(".aar"):
            continue
        base = name[:-4]
        dest = os.path.join(unpacked, base)
        if not os.path.exists(os.path.join(dest, ".done")):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, name)) as aar:
                for entry in aar.namelist():
                    if entry in ("classes.jar", "R.txt", "AndroidManifest.xml") or entry.startswith(("res/", "libs/")):
                        aar.extract(entry, dest)
            libs = os.path.join(dest, "libs")
            jars = [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
            for jar in [os.path.join(dest, "classes.jar")] + jars:
                if not os.path.exists(jar) or not jar.endswith(".jar"):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                            continue
                        if not entry.endswith("/"):
                            z.extract(entry, classes)
            open(os.path.join(dest, ".done"), "w").close()
        manifest = os.path.join(dest, "AndroidManifest.xml")
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1) if os.path.exists(manifest) else None
        libraries.append((base, dest, package))
    return libraries


def expand_macros(res):
    macros = {}
    for folder, _, files in os.walk(res):
        for name in files:
            if name.endswith(".xml") and "/values" in folder:
                text = open(os.path.join(folder, name), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    for key, value in list(macros.items()):
        while value.startswith("@macro/"):
            value = macros[value[len("@macro/"):]]
        macros[key] = value
    for folder, _, files in os.walk(res):
        for name in files:
            path = os.path.join(folder, name)
            if not name.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def clean_res(src, dest):
    shutil.rmtree(dest, ignore_errors=True)
    for folder in os.listdir(src):
        api = re.search(r"-v(\d+)(-|$)", folder)
        if api and int(api.group(1)) > MAX_API:
            continue
        shutil.copytree(os.path.join(src, folder), os.path.join(dest, folder))
    for folder, _, files in os.walk(dest):
        for name in files:
            path = os.path.join(folder, name)
            if name.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                new = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", new)
                new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
                if new != text:
                    open(path, "w", encoding="utf-8").write(new)
    expand_macros(dest)


def style_names(res_dirs):
    names = {}
    for res in res_dirs:
        for folder, _, files in os.walk(res):
            if "values" not in os.path.basename(folder):
                continue
            for name in files:
                if name.endswith(".xml"):
                    for m in re.finditer(r'<style\s+name="([^"]+)"', open(os.path.join(folder, name), encoding="utf-8").read()):
                        names[m.group(1).replace(".", "_")] = m.group(1)
    return names


def stable_ids(path, styles):
    ids = {}
    for rel in GIVEN_R:
        kind = None
        for line in open(os.path.join(JAVA, rel), encoding="utf-8"):
            m = re.search(r"class (\w+)\s*\{", line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r"public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and kind not in (None, "styleable"):
                name = styles.get(m.group(1), m.group(1)) if kind == "style" else m.group(1)
                ids[(kind, name)] = int(m.group(2), 0)
    for name, value in STYLEABLE_ONLY_ATTRS.items():
        ids.setdefault(("attr", name), int(value, 16))
    with open(path, "w") as f:
        for (kind, name), value in sorted(ids.items(), key=lambda i: i[1]):
            f.write("%s:%s/%s = 0x%08x\n" % (PACKAGE, kind, name, value))


def read_symbols(path):
    """R.txt: 'int type name value' and 'int[] styleable name { ... }'."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def restore_framework_attrs(wanted, all_symbols):
    """Puts back into styleable arrays the framework attrs (android:lStar) that API 29 lacks."""
    symbols = dict(all_symbols)
    for (kind, name), (jtype, value) in wanted.items():
        if kind != "styleable" or jtype != "int" or "_android_" not in name or (kind, name) in symbols:
            continue
        parent = name.split("_android_")[0]
        if ("styleable", parent) not in symbols or ("styleable", parent) not in wanted:
            continue
        lib_ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", wanted[("styleable", parent)][1])]
        attr = lib_ids[int(value)]
        ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", symbols[("styleable", parent)][1])]
        children = {k: ids[int(v[1])] for k, v in symbols.items() if k[0] == "styleable" and v[0] == "int"
                    and k[1].startswith(parent + "_") and k in wanted}
        children[("styleable", name)] = attr
        ids = sorted(set(ids + [attr]))
        symbols[("styleable", parent)] = ("int[]", "{ " + ", ".join("0x%08x" % i for i in ids) + " }")
        for key, attr_id in children.items():
            symbols[key] = ("int", str(ids.index(attr_id)))
    return symbols


def write_library_r(libraries, all_symbols):
    out = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(out, ignore_errors=True)
    done = set()
    for base, dest, package in libraries:
        rtxt = os.path.join(dest, "R.txt")
        if not package or package in GIVEN_PACKAGES or package in done or not os.path.exists(rtxt):
            continue
        wanted = read_symbols(rtxt)
        if not wanted:
            continue
        all_symbols = restore_framework_attrs(wanted, all_symbols)
        done.add(package)
        by_kind = {}
        for (kind, name) in wanted:
            if (kind, name) in all_symbols:
                by_kind.setdefault(kind, []).append((name,) + all_symbols[(kind, name)])
        lines = ["package %s;" % package, "", "public final class R {", "  private R() {}"]
        for kind in sorted(by_kind):
            lines.append("  public static final class %s {" % kind)
            lines.append("    private %s() {}" % kind)
            for name, jtype, value in sorted(by_kind[kind]):
                lines.append("    public static final %s %s = %s;" % (jtype, name, value))
            lines.append("  }")
        lines.append("}")
        folder = os.path.join(out, package.replace(".", "/"))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, "R.java"), "w").write("\n".join(lines) + "\n")


def link_resources(libraries):
    res_root = os.path.join(TARGET, "aar-res")
    flat = os.path.join(TARGET, "flat")
    os.makedirs(flat, exist_ok=True)
    inputs = []
    for base, dest, package in libraries:
        src = os.path.join(dest, "res")
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        cleaned = os.path.join(res_root, base)
        zipped = os.path.join(flat, base + ".zip")
        if not os.path.exists(zipped):
            clean_res(src, cleaned)
            run("aapt2", "compile", "--dir", cleaned, "-o", zipped)
        inputs.append((cleaned, zipped))
    app_res = os.path.join(ROOT, "src/main/res")
    app_zip = os.path.join(flat, "app.zip")
    if os.path.exists(app_zip):
        os.remove(app_zip)
    run("aapt2", "compile", "--dir", app_res, "-o", app_zip)
    ids = os.path.join(TARGET, "stable-ids.txt")
    stable_ids(ids, style_names([c for c, _ in inputs] + [app_res]))
    rtxt = os.path.join(TARGET, "R.txt")
    cmd = ["aapt2", "link", "-o", os.path.join(TARGET, "resources.ap_"), "-I", FRAMEWORK,
           "--manifest", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "--stable-ids", ids,
           "--output-text-symbols", rtxt, "--auto-add-overlay", "--no-version-vectors"]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for _, zipped in inputs:
        cmd += ["-R", zipped]
    cmd += ["-R", app_zip]
    run(*cmd)
    symbols = read_symbols(rtxt)
    for line in open(ids):
        key, value = line.split(" = ")
        kind, name = key.split(":", 1)[1].split("/", 1)
        linked = symbols.get((kind, name.replace(".", "_")))
        if linked and int(linked[1], 16) != int(value, 16):
            sys.exit("aapt2 moved %s from %s to %s" % (key, value.strip(), linked[1]))
    return symbols


def write_test_config():
    folder = os.path.join(TARGET, "classes/com/android/tools")
    os.makedirs(folder, exist_ok=True)
    assets = os.path.join(ROOT, "src/main/assets")
    if not os.path.isdir(assets):
        assets = os.path.join(TARGET, "assets")
        os.makedirs(assets, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    libraries = unpack_aars()
    symbols = link_resources(libraries)
    write_library_r(libraries, symbols)
    write_test_config()
