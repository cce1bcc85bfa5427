#!/usr/bin/env bash
# Android part of the Maven build, run by antrun in generate-sources:
#  1. unpack each AAR copied by dependency:copy-dependencies into target/aars/<name>/
#  2. merge their classes.jar into target/classes (main AARs) and target/test-classes (test-only AARs)
#  3. copy the IN sources of src/main/java to <in.dir>, leaving out each file that README.md's tables name
#  4. compile app + AAR resources with aapt v1: R.java for the app and each library package,
#     target/resources.ap_ for Robolectric, and com/android/tools/test_config.properties.
# usage: android.sh <basedir> <targetdir> <app.package> <in.dir>
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3; IN=$4
AAPT=${AAPT:-/usr/bin/aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
[ -x "$AAPT" ] && [ -f "$FRAMEWORK" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
WORK=$TARGET/aapt; RDIR=$TARGET/generated-sources/r
x() { # x <zip> <destdir>: extract with unzip, or with the JDK's jar where unzip is missing
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
for scope in main test; do
  out=$TARGET/classes; [ $scope = test ] && out=$TARGET/test-classes
  for aar in "$TARGET"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$TARGET/aars/$scope/$name
    mark=$out/META-INF/aars/$name   # marker lives in the class dir, so a wiped class dir re-merges
    [ -f "$mark" ] && [ "$mark" -nt "$aar" ] && continue
    rm -rf "$d"; x "$aar" "$d"
    [ -f "$d/classes.jar" ] && x "$d/classes.jar" "$out"
    mkdir -p "${mark%/*}"; touch "$mark"
  done
done
rm -rf "$IN"; mkdir -p "$IN"
declare -A skip=()
while read -r f; do skip[$f]=1; done < <(sed -n 's/^| `src\/main\/java\/\([^`]*\)`.*/\1/p' "$BASE/README.md")
(cd "$BASE/src/main/java" && find . -type f -name '*.[jk]*' | sed 's#^\./##') | while read -r f; do
  [ -n "${skip[$f]:-}" ] || { mkdir -p "$IN/${f%/*}"; cp "$BASE/src/main/java/$f" "$IN/$f"; }
done
rm -rf "$WORK" "$RDIR"; mkdir -p "$WORK/res" "$RDIR"
args=(-S "$BASE/src/main/res"); pkgs=()
for d in "$TARGET"/aars/main/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$WORK/res/$name"
    args+=(-S "$WORK/res/$name")
  fi
  # a library needs its own R class only if it has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# aapt v1 filters over the copies:
#  - <id name="x"/> (AAPT2 shorthand; activity, lifecycle-runtime, lifecycle-viewmodel, savedstate)
#    -> <item type="id" name="x"/>
#  - android:lStar (API 31) is unknown to aapt v1 with the API 29 framework-res.apk. androidx.core declares it in
#    styleable ColorStateListItem and its ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar,
#    so the entry is not deleted but turned into a local attr "android_lStar", which yields the same R field name
#    (deleting it gives NoSuchFieldError at run time). android:lStar="..." attribute uses are dropped (none today).
find "$WORK/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
  -e 's#[[:space:]]*android:lStar="[^"]*"##g'
pkgs+=(com.calvera.article com.calvera.baseresource com.calvera.conference com.calvera.home com.calvera.oa.hainan com.calvera.question)
extra=$(IFS=:; echo "${pkgs[*]}")
ASSETS=$BASE/src/main/assets; [ -d "$ASSETS" ] || { ASSETS=$WORK/assets; mkdir -p "$ASSETS"; }
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${args[@]}" -A "$ASSETS" \
  -I "$FRAMEWORK" -J "$RDIR" -F "$TARGET/resources.ap_" --extra-packages "$extra"
CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOP
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$PKG
EOP
echo "aapt: $(( ${#args[@]} / 2 )) res dirs, R for $PKG + ${#pkgs[@]} library packages"
