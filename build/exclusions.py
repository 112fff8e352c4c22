#!/usr/bin/env python3
"""Remakes the "Areas not brought in yet" exclude list of pom.xml: compiles the tree (kapt, kotlinc, javac) in a
scratch copy, leaves out every file that fails or whose dependency fails, and repeats until the rest compiles.

usage: build/exclusions.py [--keep]   (--keep starts from the current list instead of an empty one)
Writes the list into ./pom.xml when the scratch build succeeds. Needs a warm ~/.m2 (it runs Maven offline).
"""
import os, re, shutil, subprocess, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
WORK = os.path.join(TOP, 'target', 'exclusions')
HEAD = '                    <!-- Areas not brought in yet'
TAIL = '                  </excludes>'
COMMENT = (HEAD + ': each file here fails to compile, itself or through a class it uses, until\n'
           '                         its area\'s gaps are filled (missing classes, members, resources, the Hilt graph) -->\n')


def current(pom):
    block = pom[pom.index(HEAD):pom.index(TAIL)]
    return set(re.findall(r'<exclude>([^<]+)</exclude>', block))


def with_list(pom, pats):
    return pom[:pom.index(HEAD)] + COMMENT + ''.join(
        f'                    <exclude>{p}</exclude>\n' for p in sorted(pats)) + pom[pom.index(TAIL):]


def src_file(path, name, kind=r'(class|object|interface)'):
    out = subprocess.run(['grep', '-rlE', rf'{kind} {name}\b', path], capture_output=True, text=True).stdout.split()
    return os.path.relpath(out[0], 'target/app-src') if out else None


def failing(log):
    """The source files a failed build points at (kotlinc, javac, kapt stubs, Dagger, compiler crashes)."""
    bad = set(re.findall(r'\[ERROR\] file:///\S+?/target/app-src/(\S+?):\d+:\d+ ', log))
    bad |= set(re.findall(r'\[ERROR\] /\S+?/target/app-src/(\S+?\.java):\[', log))
    bad |= {m.rstrip(')') for m in re.findall(r'File being compiled: /\S+?/target/app-src/(\S+)', log)}
    for stub in set(re.findall(r'\[ERROR\] /\S+?/target/kaptStubs/compile/(\S+?)\.java:\d+: (?:error|warning)', log)):
        d, n = os.path.dirname(stub), os.path.basename(stub)
        found = [c for c in (f'{d}/{n}.kt', f'{d}/{n[:-2]}.kt') if os.path.exists('target/app-src/' + c)]
        bad.add(found[0] if found else src_file('target/app-src/' + d, n))
    for name in set(re.findall(r"unable to process '(?:\w+\.)*(\w+)[$(']", log)):
        bad.add(src_file('target/app-src', name, 'fun' if name[0].islower() else r'(class|object|interface)'))
    for fq in set(re.findall(r'\[Dagger/MissingBinding\][^\n]*\n(?:[^\n]*\n){0,4}?\[ERROR\]\s+\S+ is injected at\n'
                             r'\[ERROR\]\s+\[[^\]]+\] ([\w.]+)\(', log)):
        parts = fq.split('.')
        bad.update(c for c in ('/'.join(parts[:k]) + '.kt' for k in range(len(parts), 0, -1))
                   if os.path.exists('target/app-src/' + c))
    if "@InstallIn, 'value' class is invalid or missing" in log:
        out = subprocess.run(['grep', '-rlE', '@InstallIn *$', 'target/app-src'], capture_output=True, text=True)
        bad |= {os.path.relpath(x, 'target/app-src') for x in out.stdout.split()}
    bad.discard(None)
    return bad


def main():
    pom = open(os.path.join(TOP, 'pom.xml')).read()
    pats = current(pom) if '--keep' in sys.argv else set()
    shutil.rmtree(WORK, ignore_errors=True)
    shutil.copytree(TOP, WORK, ignore=shutil.ignore_patterns('target', '.git'))
    os.makedirs(os.path.join(WORK, 'target'))
    for d in ('aar', 'aar-classes', 'r-classes', 'aapt'):
        if os.path.isdir(os.path.join(TOP, 'target', d)):
            shutil.copytree(os.path.join(TOP, 'target', d), os.path.join(WORK, 'target', d))
    os.chdir(WORK)
    for step in range(60):
        open('pom.xml', 'w').write(with_list(pom, pats))
        for d in ('app-src', 'kaptStubs', 'classes', 'generated-sources/kapt', 'kaptIncrementalData'):
            shutil.rmtree(os.path.join('target', d), ignore_errors=True)
        run = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
        log = run.stdout + run.stderr
        if 'BUILD SUCCESS' in log:
            open(os.path.join(TOP, 'pom.xml'), 'w').write(with_list(pom, pats))
            print(f'exclusions.py: {len(pats)} files left out; pom.xml updated')
            return
        bad = failing(log) - pats
        if not bad:
            open(os.path.join(WORK, 'last.log'), 'w').write(log)
            sys.exit(f'exclusions.py: the build fails on nothing a file can be left out for; see {WORK}/last.log')
        print(f'step {step}: {len(bad)} more files left out', flush=True)
        pats |= bad
    sys.exit('exclusions.py: no fixed point after 60 steps')


if __name__ == '__main__':
    main()
