#!/usr/bin/env bash
# Compiles the whole tree (no tests) and prints the compilers' errors; one build at a time on this machine.
cd "$(dirname "$0")/.." || exit 1
exec 9>/tmp/healthtracker-build.lock
flock 9
AAPT_LENIENT=1 mvn -o -q -B compile > /tmp/healthtracker-compile.log 2>&1
echo "exit $?"
grep -E '^\[ERROR\] (file:|/)|aapt.sh|error:' /tmp/healthtracker-compile.log | sed 's#file:///work/main/##; s#/work/main/##' | sort -u | head -${MAX_ERRORS:-600}
