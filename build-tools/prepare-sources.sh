#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml): copies src/main/java into
# target/src-ready, less the first-commit files listed in build-tools/not-ready.txt (those that do not
# compile yet; the list only shrinks). The copy is the tree that kotlinc and javac compile.
set -euo pipefail
T=${1:-target}
out="$T/src-ready"
rm -rf "$out"; mkdir -p "$out"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | { grep -vxF -f <(grep -v '^#' build-tools/not-ready.txt | sed '/^$/d'; echo '#none#') || true; } > "$T/src-ready.list"
tar -C src/main/java -cf - -T "$T/src-ready.list" | tar -C "$out" -xf -
echo "prepare-sources: $(wc -l < "$T/src-ready.list") ready files, $(grep -v '^#' build-tools/not-ready.txt | grep -c .) out of the build"
