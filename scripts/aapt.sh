#!/usr/bin/env bash
# Android resources without the Android SDK: Debian's aapt (v1) + framework-res (API 29).
#   1. extract the AARs that maven-dependency-plugin copied to <build>/aar-files/{main,test}/
#      into <build>/aars/<group.artifact>/ (test scope: <build>/test-aars/), rewriting the few
#      aapt2-only forms in their res/ that aapt 1 rejects;
#   2. aapt package, once for each of the four apps: app + library res -> <build>/apps/<application id>/
#      resources.ap_ (binary resources for Robolectric) and that app's AndroidManifest.xml (package =
#      the application id); R.java (package com.sellelor.healthtracker) + R.txt; then one R.java per
#      library package, from the AAR's R.txt;
#   3. write com/android/tools/test_config.properties (Robolectric's build-system API) for <app id>.
# Usage: scripts/aapt.sh <project basedir> <build dir> [<app id>]   (Maven runs it in generate-sources)
# Needs: apt-get install -y aapt android-framework-res      (unzip if present, else the JDK's jar)
set -euo pipefail

BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target}
mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
APP_ID=${3:-blood.pressure.tracker.bp.monitor}
APP_IDS="blood.pressure.tracker.bp.monitor bmi.calculator.weight.tracker heart.rate.monitor.tracker diabetes.tracker.food.diabetic"
AARS=$OUT/aars
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_   # the stamp: all apps' APKs are made together
PROPS=$OUT/generated-test-resources/robolectric/com/android/tools/test_config.properties

command -v "$AAPT" >/dev/null || { echo "aapt.sh: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "aapt.sh: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# ---- 1. AARs -------------------------------------------------------------------------------
# aapt 1 rejects three things that AARs (built with aapt2) contain:
#  - <id name="x"/> shorthand in values      -> <item type="id" name="x"/>
#  - format="..." on <attr name="android:..."> inside declare-styleable ("already defined")
#  - a forward "@id/x" to an id that a later "@+id/x" in the same layout declares -> "@+id/x"
fix_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  find "$1" -mindepth 2 -name '*.xml' -type f ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

# extract <dir of .aar> <dest root> <merged classes dir>: re-extracts only AARs whose checksum
# changed, drops AARs no longer depended on; on any change the merged classes dir (into which
# Maven then unzips every classes.jar) is deleted, so no stale library class survives.
extract() {
  local src=$1 dest=$2 classes=$3 changed=0 keep=" " f d sum
  mkdir -p "$dest"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    d="$dest/$(basename "$f" .aar)"; keep="$keep$(basename "$d") "
    sum="$(cksum < "$f") $(cksum < "$0")"
    [ -f "$d/.aar.cksum" ] && [ "$(cat "$d/.aar.cksum")" = "$sum" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
    fix_res "$d/res"
    echo "$sum" > "$d/.aar.cksum"; changed=1
  done
  for d in "$dest"/*/; do
    [ -d "$d" ] || continue
    case "$keep" in *" $(basename "$d") "*) ;; *) rm -rf "$d"; changed=1 ;; esac
  done
  if [ $changed = 1 ]; then rm -rf "$classes"; touch "$dest"; fi
  # maven-dependency-plugin copies again (only) into an empty dir: next build sees exactly its deps.
  rm -rf "$src"
}
extract "$OUT/aar-files/main" "$AARS" "$OUT/classes"
extract "$OUT/aar-files/test" "$OUT/test-aars" "$OUT/test-classes"

# ---- 2. aapt -------------------------------------------------------------------------------
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)   # R's package

# -S order is priority (the first definition wins): the app, then the libraries.
res_args=(-S "$RES")
libs=()   # "package<TAB>R.txt" for each library whose code uses resources (non-empty R.txt)
for d in "$AARS"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && libs+=("$pkg"$'\t'"$d/R.txt")
  fi
done
asset_args=()
[ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")

if [ -f "$APK" ] && [ -f "$GEN/.done" ] &&
   [ -z "$(find "$MANIFEST" "$RES" "$AARS" ${asset_args[1]:+"${asset_args[1]}"} "$0" -newer "$APK" -print -quit)" ]; then
  echo "aapt.sh: resources up to date"
else
  rm -rf "$GEN" "$OUT/r-txt"; mkdir -p "$GEN" "$OUT/r-txt"
  echo "aapt.sh: aapt package: app + $(( ${#res_args[@]} / 2 - 1 )) library res dirs; R for $app_pkg + ${#libs[@]} library packages"
  for id in $APP_IDS; do
    mkdir -p "$OUT/apps/$id"
    sed -e "s/package=\"$app_pkg\"/package=\"$id\"/" -e "s/\${applicationId}/$id/g" "$MANIFEST" > "$OUT/apps/$id/AndroidManifest.xml"
    # the string resource application_id, as a Gradle build's resValue gives it to each app
    mkdir -p "$OUT/apps/$id/res/values"
    printf '<resources>\n    <string name="application_id" translatable="false">%s</string>\n</resources>\n' "$id" > "$OUT/apps/$id/res/values/application_id.xml"
    "$AAPT" package -f -m --auto-add-overlay --custom-package "$app_pkg" \
      -M "$OUT/apps/$id/AndroidManifest.xml" -S "$OUT/apps/$id/res" "${res_args[@]}" "${asset_args[@]}" \
      -I "$FRAMEWORK" \
      -J "$GEN" --output-text-symbols "$OUT/r-txt" -F "$OUT/apps/$id/resources.ap_"
  done
  touch "$APK"
  # Library R classes as the Android Gradle plugin makes them: the symbols in the AAR's R.txt, with
  # the app's final ids. (aapt --extra-packages would copy all ~5000 symbols into each of ~30
  # packages: 70 MB of Java.) Symbols the app's R.txt lacks (stale ones of other versions) are skipped.
  for entry in "${libs[@]}"; do
    pkg=${entry%%$'\t'*}; rtxt=${entry#*$'\t'}
    mkdir -p "$GEN/${pkg//.//}"
    awk -v pkg="$pkg" '
      FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; arr[k] = ($1 == "int[]"); next }
      { k = $2 " " $3
        if (!(k in val) || (k in done)) next
        done[k] = 1
        if (!($2 in body)) { order[++n] = $2; body[$2] = "" }
        body[$2] = body[$2] "    public static final int" (arr[k] ? "[] " : " ") $3 " = " val[k] ";\n" }
      END {
        print "/* Generated by scripts/aapt.sh from R.txt. */\npackage " pkg ";\n\npublic final class R {"
        for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
        print "}" }' "$OUT/r-txt/R.txt" "$rtxt" > "$GEN/${pkg//.//}/R.java"
  done
  touch "$GEN/.done"
fi

# ---- 3. Robolectric build-system properties (keys read by Robolectric 4.18.1's DefaultManifestFactory)
mkdir -p "$(dirname "$PROPS")"
cat > "$PROPS" <<EOF
android_merged_manifest=$OUT/apps/$APP_ID/AndroidManifest.xml
android_resource_apk=$OUT/apps/$APP_ID/resources.ap_
android_custom_package=$app_pkg
EOF
