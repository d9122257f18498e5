#!/usr/bin/env bash
# aar-classes.sh <aar-list> <dest-dir>
# Unzips classes.jar and libs/*.jar of every AAR named in <aar-list> (paths joined by ':', as written by
# maven-dependency-plugin:build-classpath) into <dest-dir>. An AAR already done (stamp newer than the AAR) is skipped.
# Then tools/jetify.py moves the support-library names in them to AndroidX.
set -euo pipefail
LIST=$1
DEST=$2
WORK=$DEST/../aar-jars
mkdir -p "$DEST" "$WORK"
n=0
for aar in $(tr ':' ' ' < "$LIST"); do
  name=$(basename "$aar" .aar)
  stamp=$WORK/$name.done
  n=$((n + 1))
  [ -f "$stamp" ] && [ "$stamp" -nt "$aar" ] && [ -d "$DEST/META-INF" ] && continue
  rm -rf "${WORK:?}/$name"; mkdir -p "$WORK/$name"
  unzip -qo "$aar" 'classes.jar' 'libs/*' -d "$WORK/$name" 2>/dev/null || true   # an AAR may have no libs/
  for j in "$WORK/$name/classes.jar" "$WORK/$name"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$DEST"; fi
  done
  touch "$stamp"
done
# the Jetifier step of an Android build: AARs that still name the old support library get the AndroidX names
python3 "$(dirname "$0")/jetify.py" "$DEST"
echo "aar-classes: classes of $n AARs in $DEST"
