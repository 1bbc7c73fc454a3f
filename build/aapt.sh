#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aar, puts their classes on the class path
# ($1/classes), and compiles the app's and the libraries' resources with aapt into R
# and the resource APK that Robolectric reads.
set -euo pipefail
T="$1"
ROOT="$(pwd)"
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r" "$T/test-config/com/android/tools"
S=()
PKGS=()
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar)
  d="$T/aars/$n"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
R_JAVA="$T/generated-sources/r/com/zalvadex/R.java"
R_OLD=$( { md5sum < "$R_JAVA"; } 2>/dev/null || true)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
# New resource ids: classes compiled against the old R hold stale constants, so all are rebuilt.
if [ "$R_OLD" != "$(md5sum < "$R_JAVA")" ]; then rm -rf "$T/classes" "$T/kotlin-classes" "$T/test-classes"; fi
# Every run: target/classes may have been cleaned on its own.
for d in "$T"/aars/*/; do
  if [ -f "$d/classes.jar" ]; then unzip -q -o -u "$d/classes.jar" -d "$T/classes" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA'; fi
done
cat > "$T/test-config/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.zalvadex
P
