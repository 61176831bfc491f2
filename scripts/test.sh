#!/usr/bin/env bash
# Runs the named test classes (mvn's -Dtest pattern, e.g. StartTest or 'Bp*'), one build at a time on
# this machine; prints the summary and failures. Full output: /tmp/healthtracker-test-$USER-<pattern>.log
cd "$(dirname "$0")/.." || exit 1
log=/tmp/healthtracker-test-${1//[^A-Za-z0-9]/_}.log
exec 9>/tmp/healthtracker-build.lock
flock 9
mvn -o -B test -Dtest="$1" -Dsurefire.failIfNoSpecifiedTests=false "${@:2}" > "$log" 2>&1
rc=$?
grep -E 'Tests run:|FAIL|ERROR\]|Exception|expected|at com\.sellelor' "$log" | grep -v '^\[INFO\] *$' | head -${MAX_LINES:-80}
echo "exit $rc (log: $log)"
