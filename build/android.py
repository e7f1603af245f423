#!/usr/bin/env python3
"""The Android step of the Maven build (phase generate-sources): python3 build/android.py BASEDIR

1. Jetifies the library AARs that predate AndroidX (as Gradle's enableJetifier does).
2. Unpacks every AAR of target/aar: classes.jar and libs/*.jar into target/classes, where javac and surefire see
   them; res/ (rewritten for aapt v1), AndroidManifest.xml and R.txt into target/aar-x/NAME.
3. Runs Debian's aapt over src/main/res and the library res against framework-res.apk: target/res.apk, the app R
   with final ids, and the same R for com.melvizo.data and com.melvizo.presentation.
4. Writes each library's R, trimmed to the symbols of its own R.txt, with the ids of the app's table, and compiles
   all R classes into target/classes (the decompiled androidx R copies in src/main/java stay out of the build).
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1])
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.melvizo.fieldworkhq'
EXTRA_PACKAGES = 'com.melvizo.data:com.melvizo.presentation'
# API 31+ attrs and colours that Debian's framework-res (API 29) lacks
MISSING_ANDROID_ATTRS = ['lStar']
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def needs_jetifier(aar):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if re.search(rb'package="(androidx|com\.google)\.', z.read('AndroidManifest.xml')):
            return False
        if 'classes.jar' in names:
            with zipfile.ZipFile(io.BytesIO(z.read('classes.jar'))) as c:
                if any(b'android/support/' in c.read(n) for n in c.namelist() if n.endswith('.class')):
                    return True
        return any(b'android.support.' in z.read(n) for n in names if n.startswith('res/') and n.endswith('.xml'))


def jetify(aars):
    old = [a for a in aars if needs_jetifier(a)]
    if not old:
        return aars
    out = os.path.join(T, 'aar-jetified')
    os.makedirs(out, exist_ok=True)
    pairs = [(a, os.path.join(out, os.path.basename(a))) for a in old]
    cp = os.pathsep.join(glob.glob(os.path.join(T, 'jetifier', '*.jar')))
    subprocess.run(['java', '-cp', cp, os.path.join(BASE, 'build', 'Jetify.java')] + [f for p in pairs for f in p],
                   check=True)
    done = dict(pairs)
    return [done.get(a, a) for a in aars]


def unpack_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as j:
        for n in j.namelist():
            if not n.startswith('META-INF/') and not n.endswith('/'):
                p = os.path.join(dest, n)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                with open(p, 'wb') as f:
                    f.write(j.read(n))


def unpack(aars):
    """Library classes into target/classes; res, manifest and R.txt into target/aar-x/NAME."""
    xdir = os.path.join(T, 'aar-x')
    shutil.rmtree(xdir, ignore_errors=True)
    classes = os.path.join(T, 'classes')
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(xdir, name)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    unpack_jar(z.read(n), classes)
                elif n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                    if not n.endswith('/'):
                        z.extract(n, d)
        libs.append(d)
    return libs


def fix_res(libs):
    """Rewrites the library res for aapt v1 (ids, macros, android: attr formats, forward @id, fractions, API 31+)."""
    macros = {}
    for lib in libs:
        for f in glob.glob(os.path.join(lib, 'res', 'values*', '*.xml')):
            macros.update((n, v.strip()) for n, v in MACRO.findall(open(f, encoding='utf-8').read()))

    def resolve(v, depth=0):
        m = re.fullmatch(r'@macro/(\S+)', v)
        return resolve(macros[m.group(1)], depth + 1) if m and depth < 10 else v
    macros = {k: resolve(v) for k, v in macros.items()}

    def grey(m):
        g = 255 - int(int(m.group(2)) * 255 / 1000)
        return '#FF%02X%02X%02X' % (g, g, g)

    for lib in libs:
        for f in glob.glob(os.path.join(lib, 'res', '*', '*.xml')):
            qdir = os.path.basename(os.path.dirname(f))
            t = open(f, encoding='utf-8').read()
            if qdir.startswith('values'):
                t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
                t = MACRO.sub('', t)
                for a in MISSING_ANDROID_ATTRS:
                    t = re.sub(r'<attr\s+name="android:' + a + r'"\s*/>', '<attr name="android_' + a
                               + '" format="float|reference|dimension|color|string|integer|boolean"/>', t)
                t = re.sub(r'<dimen\s+name="([^"]+)"\s*>([0-9.]+%p?)</dimen>',
                           r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
                t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
                t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
            else:
                t = re.sub(r'(="|>)@id/', r'\1@+id/', t)
            if re.search(r'-v3[1-9]', qdir):
                t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
                t = re.sub(r'@android:color/system_(accent[123]|neutral[12])_(\d+)', grey, t)
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
            open(f, 'w', encoding='utf-8').write(t)


def package_of(lib):
    return re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml')).read()).group(1)


def aapt(libs):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res = []
    for lib in [os.path.join(BASE, 'src', 'main')] + libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            res += ['-S', os.path.join(lib, 'res')]
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK] + res
                   + ['--extra-packages', EXTRA_PACKAGES, '-J', gen, '--output-text-symbols', T,
                      '-F', os.path.join(T, 'res.apk')], check=True)
    return gen


def library_r(libs, gen):
    """R of each library package: the symbols of its own R.txt, with the values of the app's R.txt."""
    app = {}
    for line in open(os.path.join(T, 'R.txt')):
        p = line.rstrip('\n').split(' ', 3)
        app[(p[1], p[2])] = (p[0], p[3])
    packages = {}
    for lib in libs:
        rtxt = os.path.join(lib, 'R.txt')
        pkg = package_of(lib)
        if not os.path.exists(rtxt) or pkg in (APP_PACKAGE,) + tuple(EXTRA_PACKAGES.split(':')):
            continue
        bytype = packages.setdefault(pkg, {})
        for line in open(rtxt):
            p = line.rstrip('\n').split(' ', 3)
            if len(p) == 4 and (p[1], p[2]) in app:
                bytype.setdefault(p[1], {})[p[2]] = app[(p[1], p[2])]
    for pkg, bytype in packages.items():
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % pkg)
            for t, entries in bytype.items():
                f.write('  public static final class %s {\n' % t)
                for n, (jt, v) in entries.items():
                    f.write('    public static %s %s = %s;\n' % ('int[]' if jt == 'int[]' else 'int', n, v))
                f.write('  }\n')
            f.write('}\n')


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'res.apk'))
        f.write('android_merged_manifest=%s\n' % os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    aars = sorted(glob.glob(os.path.join(T, 'aar', '*.aar')))
    stamp = os.path.join(T, 'aar-x', '.unpacked')
    listing = '\n'.join(aars)
    if not os.path.exists(stamp) or open(stamp).read() != listing:
        libs = unpack(jetify(aars))
        fix_res(libs)
        open(stamp, 'w').write(listing)
    libs = sorted(d for d in glob.glob(os.path.join(T, 'aar-x', '*')) if os.path.isdir(d))
    gen = aapt(libs)
    library_r(libs, gen)
    subprocess.run(['javac', '-nowarn', '--release', '17', '-d', os.path.join(T, 'classes')]
                   + glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True), check=True)
    test_config()


if __name__ == '__main__':
    main()
