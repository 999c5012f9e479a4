#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin at generate-sources).

Unpacks each AAR that Maven copied to target/aars (classes into target/classes, since Maven puts no
AAR on a class path), compiles the AARs' res/ and src/main/res with Debian's aapt2, links them against
framework-res.apk keeping every id of the committed R.java (--stable-ids), writes each library's R class
from its R.txt with the linked ids, and tells Robolectric where the resource apk, manifest and assets are.
"""
import os, re, shutil, subprocess, sys, zipfile

AAPT2 = '/usr/lib/android-sdk/build-tools/debian/aapt2'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.lorvelin.sulink'
base = os.path.abspath(os.path.dirname(__file__) + '/..')
target = os.path.join(base, 'target')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
flat = os.path.join(target, 'res-flat')
manifest = os.environ.get('SULINK_MANIFEST') or os.path.join(base, 'src', 'main', 'AndroidManifest.xml')


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('failed: %s\n%s%s' % (' '.join(cmd[:3]), r.stdout, r.stderr))


def newer(out, src):
    return os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(src)


def unpack(aar):
    """Unpacks one AAR; returns (package, R.txt path or None, compiled res zip or None)."""
    name = os.path.basename(aar)[:-4]
    where = os.path.join(target, 'aar', name)
    if not newer(where + '.done', aar):
        shutil.rmtree(where, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(where)
        jars = [os.path.join(where, 'classes.jar')]
        libs = os.path.join(where, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
        res = os.path.join(where, 'res')
        if os.path.isdir(res):
            # framework-res.apk is API 29: leave out what names newer android: attributes.
            for d in os.listdir(res):
                m = re.search(r'-v(\d+)', d)
                if m and int(m.group(1)) > 29:
                    shutil.rmtree(os.path.join(res, d))
            # This aapt2 knows no <macro> and framework-res names no android:lStar: put each macro's
            # value where it is named, and leave lStar out.
            texts = {}
            for root, _, files in os.walk(res):
                texts.update((os.path.join(root, f), None) for f in files if f.endswith('.xml'))
            macros = {}
            for p in texts:
                texts[p] = open(p, encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', texts[p]))
            for p, text in texts.items():
                fixed = '\n'.join(l for l in text.split('\n') if 'android:lStar' not in l)
                fixed = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', fixed)
                fixed = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], fixed)
                if fixed != text:
                    open(p, 'w', encoding='utf-8').write(fixed)
        open(where + '.done', 'w').close()
    package = re.search(r'package="([^"]+)"', open(os.path.join(where, 'AndroidManifest.xml')).read()).group(1)
    res = os.path.join(where, 'res')
    out = None
    if os.path.isdir(res) and os.listdir(res):
        out = os.path.join(flat, name + '.zip')
        if not newer(out, where + '.done'):
            run(AAPT2, 'compile', '--legacy', '--dir', res, '-o', out)
    rtxt = os.path.join(where, 'R.txt')
    return package, (rtxt if os.path.exists(rtxt) else None), out


def stable_ids(path):
    """The ids file made from the committed R.java, so the resource table keeps its values."""
    kind = None
    lines = []
    # R.java writes a style's dots as underscores; the resource table keeps the dotted name.
    styles = {}
    for root, _, files in os.walk(os.path.join(base, 'src/main/res')):
        for f in files:
            if f.endswith('.xml') and '/values' in root:
                for name in re.findall(r'<style name="([^"]+)"', open(os.path.join(root, f), encoding='utf-8').read()):
                    styles[name.replace('.', '_')] = name
    for line in open(os.path.join(base, 'src/main/java/com/lorvelin/sulink/R.java'), encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static int (\w+) = (\d+);', line)
        if m and kind != 'styleable':
            name = styles.get(m.group(1), m.group(1)) if kind == 'style' else m.group(1)
            lines.append('%s:%s/%s = 0x%08x' % (APP_PACKAGE, kind, name, int(m.group(2))))
    open(path, 'w').write('\n'.join(lines) + '\n')


def library_r(package, rtxt, ids):
    """Writes package.R with the symbols the library's R.txt names, at the ids the link gave."""
    body = {}
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 3:
            continue
        jtype, kind, name = parts[:3]
        key = (kind, name)
        if key not in ids and '_android_' in name:
            # An android: attribute newer than framework-res (lStar) reads its app-namespace twin.
            key = (kind, name.replace('_android_', '_'))
        if key not in ids:
            continue
        body.setdefault(kind, []).append('        public static %s %s = %s;' % (jtype, name, ids[key][1]))
    out = os.path.join(gen, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for kind, fields in sorted(body.items()):
            f.write('    public static final class %s {\n%s\n    }\n' % (kind, '\n'.join(fields)))
        f.write('}\n')


def main():
    os.makedirs(flat, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    aars = sorted(os.path.join(target, 'aars', f) for f in os.listdir(os.path.join(target, 'aars')) if f.endswith('.aar'))
    libs = [unpack(a) for a in aars]
    app = os.path.join(flat, 'app.zip')
    run(AAPT2, 'compile', '--dir', os.path.join(base, 'src/main/res'), '-o', app)
    ids_file = os.path.join(target, 'stable-ids.txt')
    stable_ids(ids_file)
    symbols = os.path.join(target, 'R.txt')
    cmd = [AAPT2, 'link', '-o', os.path.join(target, 'resources.apk'), '-I', FRAMEWORK,
           '--manifest', manifest, '--stable-ids', ids_file, '--non-final-ids', '--auto-add-overlay',
           '--no-version-vectors', '--output-text-symbols', symbols, '-A', os.path.join(base, 'src/main/assets')]
    for _, _, z in libs:
        if z:
            cmd += ['-R', z]
    cmd += ['-R', app]
    run(*cmd)
    ids = {}
    for line in open(symbols):
        parts = line.rstrip('\n').split(' ', 3)
        ids[(parts[1], parts[2])] = (parts[0], parts[3])
    shutil.rmtree(gen, ignore_errors=True)
    for package, rtxt, _ in libs:
        if rtxt and package != APP_PACKAGE:
            library_r(package, rtxt, ids)
    config = os.path.join(classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.apk'))
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_assets=%s\n' % os.path.join(base, 'src/main/assets'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


main()
