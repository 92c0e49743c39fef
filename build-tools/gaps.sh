#!/usr/bin/env bash
# Lists the gaps: compiles every first-commit file (all of src/main/java, stubs/ beside it) and prints the
# compiler's errors. Kotlin first (all .kt against all .java), then javac over all .java with the classes of
# the last normal build on the class path. Output: target/gaps-kotlin.txt, target/gaps-java.txt.
set -uo pipefail
cd "$(dirname "$0")/.."
# BUILD_DIR (default target) lets builds run side by side.
T=${BUILD_DIR:-$PWD/target}
all="-Dsrc.root=$PWD/src/main/java -Dbuild.dir=$T"
[ -d "$T/classes" ] || mvn -q -B compile "-Dbuild.dir=$T" >/dev/null 2>&1
mvn -B compile $all 2>&1 | grep -E "^\[ERROR\] .*\.kt" | sed "s#file://$PWD/##; s#$PWD/##" > $T/gaps-kotlin.txt
mvn -B compile $all -Dkotlin.phase=none -Dmaven.compiler.failOnError=false 2>&1 \
  | perl -ne 'if (/^\[ERROR\] (\S+\.java:\[\d+,\d+\] .*)/) { print "\n" if $n++; print $1 } elsif (/^  (symbol|location): +(.*)/) { print " | $1: $2" } END { print "\n" if $n }' \
  | sed "s#$PWD/##" > $T/gaps-java.txt
echo "kotlin: $(wc -l < $T/gaps-kotlin.txt) errors in $(sed -E "s/^\[ERROR\] ([^:]*):.*/\1/" $T/gaps-kotlin.txt | sort -u | wc -l) files ($T/gaps-kotlin.txt)"
echo "java:   $(wc -l < $T/gaps-java.txt) errors in $(cut -d: -f1 $T/gaps-java.txt | sort -u | wc -l) files ($T/gaps-java.txt)"
