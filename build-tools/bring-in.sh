#!/usr/bin/env bash
# Brings first-commit files into the build: takes every file of build-tools/not-ready.txt back in, compiles,
# puts the files that fail back on the list, and repeats until the build passes. The list only shrinks.
# BUILD_DIR (default target) lets it run beside other builds.
set -uo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-$PWD/target}
list=build-tools/not-ready.txt
head=$(grep '^#' $list); cand=$(grep -v '^#' $list | sed '/^$/d' | sort -u)
out=""
for i in $(seq 1 30); do
  { echo "$head"; [ -n "$out" ] && echo "$out"; } > $list
  rm -rf "$T/classes"   # no class of an earlier pass may stand in for a file that is out now
  log=$(mvn -o -B compile "-Dbuild.dir=$T" 2>&1)
  if echo "$log" | grep -q 'BUILD SUCCESS'; then break; fi
  bad=$(echo "$log" | grep -E '^\[ERROR\] ' | grep -oE 'src-ready/[^:]+\.(kt|java)' | sed 's#src-ready/##' | sort -u \
        | grep -xF -f <(echo "$cand"))
  if [ -z "$bad" ]; then echo "$log" | grep -E '^\[ERROR\]' | head -20; echo "bring-in: an added file fails; list unchanged" >&2
    { echo "$head"; echo "$cand"; } > $list; exit 1; fi
  out=$(printf '%s\n%s\n' "$out" "$bad" | sed '/^$/d' | sort -u)
  echo "bring-in: pass $i, $(echo "$out" | grep -c .) files still out"
done
echo "bring-in: $(( $(echo "$cand" | grep -c .) - $(echo "$out" | grep -c .) )) files came in"
