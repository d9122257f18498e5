#!/usr/bin/env bash
# Resources with Debian's aapt2, run by exec-maven-plugin in app's generate-sources phase.
# Needs: apt-get install aapt android-framework-res unzip (and python3 + the JDK's javap for framework-extra).
#
#   android-res.sh <project-root> <build-dir> <app-package> <module-R-packages, ':'-joined> <android-all.jar>
#
# In : <project-root>/src/main/{AndroidManifest.xml,res,java}
#      <build-dir>/aars-main.txt  AARs of compile+runtime scope (paths joined by ':', Maven's order)
#      <build-dir>/aars-test.txt  the same for test scope (superset)
# Out: <build-dir>/generated-sources/r     R.java of the app package, the module packages the code imports,
#                                          and every AAR package, all from one table (same ids)
#      <build-dir>/android/resources.ap_   resource APK (resources.arsc, compiled XML, manifest) for Robolectric
#      <build-dir>/test-classes/...        classes of test-only AARs (androidx.test:monitor, ...)
set -euo pipefail

ROOT=$1
OUT=$2
APP_PACKAGE=$3
MODULE_PACKAGES=$4
ANDROID_ALL_JAR=$5
TOOLS=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$ROOT/src/main/AndroidManifest.xml
APP_RES=$ROOT/src/main/res
AAR_DIR=$OUT/aars
GEN_RES=$OUT/android/pinned-res

command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$AAR_DIR" "$OUT/test-classes" "$OUT/android"

read -r -a MAIN_AARS <<< "$(tr ':' ' ' < "$OUT/aars-main.txt")"
read -r -a ALL_AARS <<< "$(tr ':' ' ' < "$OUT/aars-test.txt")"
declare -A IS_MAIN=()
for a in "${MAIN_AARS[@]}"; do IS_MAIN[$a]=1; done

# explode an AAR once into target/aars/<name>/ and compile its res/ to <name>.res.zip
explode() {
  local aar=$1 d
  d=$AAR_DIR/$(basename "$aar" .aar)
  if [ ! -f "$d/.exploded" ] || [ "$aar" -nt "$d/.exploded" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    # <macro> (material >= 1.9) is newer than Debian's aapt2: expanded in place
    if [ -d "$d/res" ] && grep -rqs '<macro ' "$d/res"; then python3 "$TOOLS/expand-macros.py" "$d/res"; fi
    if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$d.res.zip"; fi
    touch "$d/.exploded"
  fi
  echo "$d"
}

# test-only AARs (Robolectric brings androidx.test:monitor as an AAR): classes into test-classes
for aar in "${ALL_AARS[@]}"; do
  [ -n "${IS_MAIN[$aar]:-}" ] && continue
  d=$(explode "$aar")
  # every build: the build empties test-classes first
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$OUT/test-classes"; fi
  done
done

# library res as overlays in Maven's order, reversed so that the nearest dependency wins; the app's res last
LIB_ZIPS=()
PACKAGES=()
for aar in "${MAIN_AARS[@]}"; do
  d=$(explode "$aar")
  [ -f "$d.res.zip" ] && LIB_ZIPS=("$d.res.zip" "${LIB_ZIPS[@]}")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then PACKAGES+=("$pkg"); fi
done
PACKAGES+=($(tr ':' ' ' <<< "$MODULE_PACKAGES"))

EXTRA_APK=$OUT/android/framework-extra.apk
[ -f "$EXTRA_APK" ] || python3 "$TOOLS/framework-extra.py" "$ANDROID_ALL_JAR" "$FRAMEWORK_RES" "$EXTRA_APK" "$OUT/android/framework-extra"

# the ids that the code holds as numbers, for the resources that res/ defines
mkdir -p "$APP_RES"
python3 "$TOOLS/pin-ids.py" "$ROOT/src/main/java" "$APP_RES" "$GEN_RES"

# skip aapt2 when no input changed since the last run
STAMP=$OUT/android/.aapt-stamp
if [ -f "$STAMP" ] && [ -f "$OUT/android/resources.ap_" ] && [ -d "$OUT/generated-sources/r" ] \
   && [ -z "$(find "$APP_RES" "$ROOT/src/main/assets" "$MANIFEST" "$GEN_RES" "$OUT/aars-main.txt" -newer "$STAMP" -print -quit)" ]; then
  echo "android-res: resources up to date"
  exit 0
fi

rm -f "$OUT/android/app.res.zip" "$OUT/android/pinned.res.zip"
aapt2 compile --dir "$APP_RES" -o "$OUT/android/app.res.zip"
aapt2 compile --dir "$GEN_RES" -o "$OUT/android/pinned.res.zip"
OVERLAYS=()
for z in "${LIB_ZIPS[@]}"; do OVERLAYS+=(-R "$z"); done

rm -rf "$OUT/generated-sources/r"
mkdir -p "$OUT/generated-sources/r"
aapt2 link --auto-add-overlay --no-version-vectors \
  -I "$FRAMEWORK_RES" -I "$EXTRA_APK" \
  --manifest "$MANIFEST" \
  --java "$OUT/generated-sources/r" \
  --extra-packages "$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)" \
  -o "$OUT/android/resources.ap_" \
  -A "$ROOT/src/main/assets" \
  "${OVERLAYS[@]}" -R "$OUT/android/app.res.zip" -R "$OUT/android/pinned.res.zip"
touch "$STAMP"
echo "android-res: ${#LIB_ZIPS[@]} library res zips, $(printf '%s\n' "${PACKAGES[@]}" | sort -u | wc -l) R packages -> $OUT/android/resources.ap_"
