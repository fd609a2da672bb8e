#!/usr/bin/env bash
# Unpacks the AAR dependencies' classes into the build's classes folder and links all resources
# with Debian's aapt (R.java for the app and each AAR package). Argument: the build directory.
set -euo pipefail
T=${1:-target}
rm -rf "$T/gen"; mkdir -p "$T/gen" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S src/main/res) pkgs=()
for a in "$T"/aar/*.aar; do mkdir -p "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"; done
for d in "$T"/aar/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$T/gen" -M src/main/AndroidManifest.xml "${res[@]}" \
  $([ -d src/main/assets ] && echo "-A src/main/assets") -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_" --extra-packages "$extra"
# The app keeps its own Manifest class; aapt's copy would clash with it.
rm -f "$T/gen/com/velvitor/android/dentistpi/Manifest.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$(realpath "$T")/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.velvitor.android.dentistpi
P
