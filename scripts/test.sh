#!/usr/bin/env bash
# Runs the named test classes (comma-separated class names or globs, e.g. 'StartTest,Bp*'), one build at a
# time on this machine: only the named test files are compiled (from a copy), so another test file that
# is still being written doesn't stop the run. Prints the summary and failures; the full log's path last.
cd "$(dirname "$0")/.." || exit 1
tag=${1//[^A-Za-z0-9]/_}
[ ${#tag} -gt 60 ] && tag=${tag:0:40}_$(echo "$1" | md5sum | cut -c1-8)
log=/tmp/healthtracker-test-$tag.log
src=/tmp/healthtracker-testsrc-$tag
rm -rf "$src"
IFS=, read -ra pats <<< "$1"
pats+=(HomeShellTest) # it holds the helpers the other tests share; -Dtest still runs only the named ones
while IFS= read -r f; do
  name=$(basename "$f"); name=${name%.*}
  for p in "${pats[@]}"; do
    # shellcheck disable=SC2053
    if [[ $name == $p ]]; then mkdir -p "$src/$(dirname "${f#src/test/java/}")"; cp "$f" "$src/${f#src/test/java/}"; fi
  done
done < <(find src/test/java -name '*.kt' -o -name '*.java')
mkdir -p "$src"
exec 9>/tmp/healthtracker-build.lock
flock 9
mvn -o -B test -Dtest="$1" -Dtest.src="$src" -Dsurefire.failIfNoSpecifiedTests=false "${@:2}" > "$log" 2>&1
rc=$?
grep -E 'Tests run:|FAIL|ERROR\] (file|/)|Exception|expected|at com\.sellelor' "$log" | grep -v '^\[INFO\] *$' | sort -u | head -${MAX_LINES:-80}
echo "exit $rc (log: $log)"
