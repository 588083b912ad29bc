#!/usr/bin/env bash
# aapt.sh <project root> <app module's target dir> <dir of unpacked AARs>
# aapt (v1, Debian package "aapt") compiles src/main/res together with every AAR's res/ into
# target/resources.ap_ and writes R.java for the app package and each AAR package (the AARs'
# classes refer to e.g. android.support.v7.appcompat.R, which the app build must generate).
# Then writes target/test-classes/com/android/tools/test_config.properties, the file through
# which Robolectric (DefaultManifestFactory) finds the manifest and the resources apk.
set -euo pipefail
app=$(cd "${1:?project root}" && pwd); target=${2:?target dir}; aars=${3:?aar dir}
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest="$app/src/main/AndroidManifest.xml"
gen="$target/generated-sources/r"
apk="$target/resources.ap_"

command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "aapt.sh: needs aapt and $framework: apt-get install -y aapt android-framework-res" >&2; exit 1; }

res=(-S "$app/src/main/res")          # first -S wins: the app overrides libraries
pkgs=()
for d in "$aars"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
# PictureSelector is a stand-in (stubs/), not an AAR: the app reads ids from its R too
pkgs+=(com.luck.picture.lib)
assets=(); [ -d "$app/src/main/assets" ] && assets=(-A "$app/src/main/assets")

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${res[@]}" "${assets[@]}" -I "$framework" \
  -J "$gen" -F "$apk" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

# the app's sources hold their own Manifest.java (the JPUSH_MESSAGE permission)
rm -f "$gen/com/dalnelix/studentonline/Manifest.java"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_merged_assets=$app/src/main/assets
PROPS
echo "aapt.sh: ${#pkgs[@]} library packages + app -> $apk, R.java in $gen"
