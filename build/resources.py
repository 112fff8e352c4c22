#!/usr/bin/env python3
"""Links the app's resources with those of its AARs by Debian's aapt2 (Android 10) against framework-res.apk (API 29).

usage: resources.py <aar dir> <aar classes dir> <out dir> <R.java dir> <R classes dir>

Writes <out>/app.ap_ (the resource package Robolectric loads), <out>/AndroidManifest.xml, the R classes of the app,
of the app's other R packages and of each library package whose bytecode reads its R, all with the app's ids, and
compiles them with javac into <R classes dir> (kotlinc reads them there; it never parses R.java).
The AARs' resources need four changes this aapt2 asks for: <macro> values inlined, folders for API 30 and up left
out, the API 31 attr android:lStar dropped, and a declare-styleable that several AARs declare merged into one.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.garvevel.sportsbook"
# The app's other R packages (one module here): aapt2 writes them with the app's ids.
APP_R_PACKAGES = ["com.garvevel.android.designsystem", "com.garvevel.android.inappreview",
                  "com.garvevel.sportsbook.ui", "com.garvevel.sportsbook.geocomply",
                  "com.garvevel.sportsbook.features.auth", "com.garvevel.sportsbook.data"]
ANDROID_NS = "http://schemas.android.com/apk/res/android"
for prefix, uri in (("android", ANDROID_NS), ("tools", "http://schemas.android.com/tools"),
                    ("app", "http://schemas.android.com/apk/res-auto")):
    ET.register_namespace(prefix, uri)


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f"resources.py: {' '.join(cmd[:3])} ... failed:\n{r.stdout}{r.stderr}")


def api_level(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return int(m.group(1)) if m else 0


def extract(aar, dest):
    """The AAR's res/ (less folders for API 30+) and its package name; None when it has no resources."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        names = [n for n in names if api_level(n.split("/")[1]) < 30]
        if not names:
            return None
        package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        for n in names:
            target = os.path.join(dest, n)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(z.read(n))
    return package


def values_files(res_dirs):
    for res in res_dirs:
        for folder in sorted(os.listdir(res)):
            if folder.startswith("values"):
                for name in sorted(os.listdir(os.path.join(res, folder))):
                    if name.endswith(".xml"):
                        yield os.path.join(res, folder, name)


def prepare(res_dirs):
    """Inlines macros, drops android:lStar and merges each declare-styleable into its first declaration."""
    trees, macros = {}, {}
    for path in values_files(res_dirs):
        tree = ET.parse(path)
        trees[path] = tree
        for m in tree.getroot().findall("macro"):
            macros[m.get("name")] = (m.text or "").strip()
    styleables = {}
    for path, tree in trees.items():
        root = tree.getroot()
        for m in root.findall("macro"):
            root.remove(m)
        for s in root.findall("declare-styleable"):
            for a in s.findall("attr"):
                if a.get("name") == "android:lStar":
                    s.remove(a)
            name = s.get("name")
            if name not in styleables:
                styleables[name] = s
                continue
            first = styleables[name]
            have = {a.get("name") for a in first.findall("attr")}
            for a in s.findall("attr"):
                if a.get("name") not in have:
                    first.append(ET.Element("attr", {"name": a.get("name")}))
                    have.add(a.get("name"))
                if len(a) or a.get("format"):  # an attr defined inside the styleable stays defined
                    root.append(a)
            root.remove(s)
    for tree in trees.values():
        for a in tree.getroot().findall("attr"):
            if a.get("name") == "android:lStar":
                tree.getroot().remove(a)
    for path, tree in trees.items():
        tree.write(path, encoding="utf-8", xml_declaration=True)
    if macros:
        for res in res_dirs:
            for dirpath, _, files in os.walk(res):
                for name in files:
                    if name.endswith(".xml"):
                        p = os.path.join(dirpath, name)
                        text = open(p, encoding="utf-8").read()
                        if "@macro/" in text:
                            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                            open(p, "w", encoding="utf-8").write(text)


def referenced_r_packages(classes_dir):
    """Library packages whose bytecode reads their own R class."""
    found = set()
    pattern = re.compile(rb"L?([a-z][\w/]*)/R\$[a-z]+")
    for dirpath, _, files in os.walk(classes_dir):
        for name in files:
            if name.endswith(".class"):
                with open(os.path.join(dirpath, name), "rb") as f:
                    for m in pattern.finditer(f.read()):
                        found.add(m.group(1).decode().replace("/", "."))
    return found


def main():
    aar_dir, classes_dir, out, r_src, r_classes = sys.argv[1:6]
    base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    app_res = os.path.join(base, "src/main/res")
    for d in (out, r_src, r_classes):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    libs = []
    for aar in sorted(os.listdir(aar_dir)):
        if aar.endswith(".aar"):
            dest = os.path.join(out, "aar-res", aar[:-4])
            package = extract(os.path.join(aar_dir, aar), dest)
            if package:
                libs.append((os.path.join(dest, "res"), package))
    prepare([res for res, _ in libs])
    zips = []
    for res, _ in libs:
        z = res[:-4] + ".zip"
        run("aapt2", "compile", "--dir", res, "-o", z)
        zips.append(z)
    app_zip = os.path.join(out, "app.zip")
    run("aapt2", "compile", "--dir", app_res, "-o", app_zip)
    wanted = referenced_r_packages(classes_dir)
    extra = APP_R_PACKAGES + sorted({p for _, p in libs if p in wanted})
    run("aapt2", "link", "-o", os.path.join(out, "app.ap_"), "-I", FRAMEWORK, "--manifest", manifest,
        "--auto-add-overlay", "--java", r_src, "--extra-packages", ":".join(extra),
        "--output-text-symbols", os.path.join(out, "R.txt"), *[x for z in zips for x in ("-R", z)], "-R", app_zip)
    shutil.copy(manifest, os.path.join(out, "AndroidManifest.xml"))
    sources = [os.path.join(d, n) for d, _, fs in os.walk(r_src) for n in fs if n.endswith(".java")]
    run("javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", r_classes, *sources)
    print(f"resources.py: {len(libs)} libraries, {len(sources)} R classes")


if __name__ == "__main__":
    main()
