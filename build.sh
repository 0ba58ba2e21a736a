#!/bin/bash
# Builds and tests the app without Gradle or the Android SDK (needs Debian's aapt and android-framework-res):
#   1. mvn copies every AAR (compile+runtime scope) to target/aar (test-scope AARs -> classes only)
#   2. each AAR is unzipped to target/aars/<name>; aapt-1 fixes: <id name="x"/> -> 
#      <item type="id" name="x"/>, format= dropped from redeclared android: attrs, forward @id/x predeclared (predeclare_ids.py)
#   3. aapt 1 (API-29 framework-res) builds R.java for the app + every library package
#      (--extra-packages) and the resource APK target/res.ap_
#   4. classes.jar (+ libs/*.jar) of each AAR is unzipped into target/classes
#   5. mvn with the given goals, "test" by default (compiles src/main + stubs + target/gen, runs Robolectric)
set -euo pipefail
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk

rm -rf target/aar target/aar-test target/aars target/gen target/res.ap_ target/classes target/test-classes
mkdir -p target/aar target/aars target/gen target/classes
cat > target/predeclare_ids.py <<'PYEOF'
#!/usr/bin/env python3
"""Write res/values/zz_predeclared_ids.xml declaring every id referenced as @id/x or @+id/x
in the library's XML files (not android:id), minus ids the values files already declare.
aapt 1 compiles files one by one and fails on @id/x before the @+id/x that defines it."""
import os, re, sys
res = sys.argv[1]
used, declared = set(), set()
for root, _, files in os.walk(res):
    for f in files:
        if not f.endswith('.xml') or f == 'zz_predeclared_ids.xml':
            continue
        t = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
        used.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', t))
        if os.path.basename(root).startswith('values'):
            declared.update(re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', t))
            declared.update(re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="id"', t))
ids = sorted(used - declared)
if ids:
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'zz_predeclared_ids.xml'), 'w') as o:
        o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in ids:
            o.write('  <item type="id" name="%s"/>\n' % i)
        o.write('</resources>\n')
PYEOF
mvn -q -B dependency:copy-dependencies -DincludeTypes=aar -DincludeScope=runtime -DoutputDirectory=target/aar

for f in target/aar/*.aar; do
  n=$(basename "$f" .aar); d=target/aars/$n
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  if [ -d "$d/res" ]; then
    # aapt 1 fixes: <id name=x/> short form; format= on a redeclared android: attr
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g'
    # aapt 1 fix: "@id/x" used in a file compiled before the file that has "@+id/x" -> predeclare ids
    python3 target/predeclare_ids.py "$d/res"
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*'
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes -x 'META-INF/*'; done; fi
done

# test-only AARs (androidx.test:monitor etc. from robolectric): classes only, onto the test classpath
mkdir -p target/aar-test target/test-classes
mvn -q -B dependency:copy-dependencies -DincludeTypes=aar -DincludeScope=test -DoutputDirectory=target/aar-test
for f in target/aar-test/*.aar; do
  [ -f "target/aar/$(basename "$f")" ] && continue
  unzip -p "$f" classes.jar > target/aar-test/tmp.jar && unzip -qo target/aar-test/tmp.jar -d target/test-classes -x 'META-INF/*' || true
done

S=""; P=""
for d in target/aars/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S="$S -S $d/res"
    pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    P="$P:$pk"
  fi
done
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I "$FW" --auto-add-overlay --extra-packages "${P#:}" -F target/res.ap_

mvn -B -ntp "${@:-test}"
