#!/usr/bin/env bash
# Brings into the build every file of build-excludes.txt that compiles now: takes them all out of the list,
# compiles, puts back each file that has an error, and repeats until the build compiles (kapt off meanwhile,
# since it cannot run over files that do not compile). Prints the files that came in.
#   bash tools/bring-in.sh            (from the project root; a few minutes)
set -uo pipefail
cd "$(dirname "$0")/.."
LIST=build-excludes.txt
LOG=app/target/bring-in.log
mkdir -p app/target
# kapt is off in the rounds below, so they compile against the Dagger code that kapt makes now
mvn -B -o generate-sources -pl app -am > "$LOG" 2>&1
cp "$LIST" app/target/excludes-before.txt
grep '^#' app/target/excludes-before.txt > "$LIST"
for i in $(seq 1 60); do
  mvn -B -o compile -pl app -am -Dkapt.phase=none > "$LOG" 2>&1
  if grep -q 'BUILD SUCCESS' "$LOG"; then break; fi
  bad=$( (grep -E '^\[ERROR\] file://.*/staged-src/' "$LOG" | sed -E 's#.*/staged-src/([^:]+):.*#\1#'
          grep -E '^\[ERROR\] /.*/staged-src/.*\.java:\[' "$LOG" | sed -E 's#.*/staged-src/([^:]+):\[.*#\1#') | sort -u)
  if [ -z "$bad" ]; then echo "bring-in: the build fails outside the excluded files:"; grep -E 'ERROR' "$LOG" | head -30; break; fi
  echo "bring-in: round $i, $(echo "$bad" | wc -l) files with errors"
  # only first-commit files go back on the list; an error in any other file is for you to mend
  other=$(echo "$bad" | grep -vxF -f <(grep -v '^#' app/target/excludes-before.txt) || true)
  if [ -n "$other" ]; then echo "bring-in: errors in files that are not on the list:"; echo "$other"; grep -F "$(echo "$other" | head -1)" "$LOG" | head -20; break; fi
  echo "$bad" >> "$LIST"
done
{ grep '^#' app/target/excludes-before.txt; grep -v '^#' "$LIST" | sort -u; } > "$LIST.tmp" && mv "$LIST.tmp" "$LIST"
echo "bring-in: came in:"
comm -23 <(grep -v '^#' app/target/excludes-before.txt | sort -u) <(grep -v '^#' "$LIST" | sort -u)
