#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to target/aar-files: its classes.jar (and bundled jars) into
# target/classes, where both compilers and the tests see them, its res/ for aapt. Then makes R.java and the binary resources (target/resources.ap_) with Debian's aapt, from src/main/res and
# the res/ of every unpacked AAR, and writes the config that points Robolectric at them.
# Debian's aapt is old: library resources are normalised first (see normalise_res.py).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW is missing: apt-get install android-framework-res" >&2; exit 1; }

# the AARs are unpacked once; target/classes is laid anew from them at every build, so that no class
# of a file compiled earlier and parked since stays behind to hide an error
if [ ! -f "$T/aars/.done" ] || [ -n "$(find "$T/aar-files" -newer "$T/aars/.done" -name '*.aar')" ]; then
  rm -rf "$T/aars"; mkdir -p "$T/aars"
  for f in "$T"/aar-files/*.aar; do
    n=$(basename "$f" .aar); mkdir -p "$T/aars/$n"; unzip -q -o "$f" -d "$T/aars/$n"
  done
  touch "$T/aars/.done"
fi
rm -rf "$T/classes"; mkdir -p "$T/classes"
for j in "$T"/aars/*/classes.jar "$T"/aars/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$T/classes" 2>/dev/null || [ $? -eq 11 ]; fi
done

python3 build/normalise_res.py "$T/aars" "$T/aar-res" > "$T/aar-packages.txt"

# app packages whose R the code imports, then every library's package
APP_PKGS="app:com.pelvevan.casino:com.pelvevan.featurecommon"
LIB_PKGS=$(sort -u "$T/aar-packages.txt" | grep -v '^$' | paste -sd: -)
args=()
for d in "$T"/aar-res/*/; do args+=(-S "$d"); done

# this aapt knows no navigation type: the graphs go in as xml resources (the navigation library
# reads a graph with getXml, whatever its type), and R gets a navigation class with their ids
rm -rf "$T/app-res"; cp -r src/main/res "$T/app-res"
NAVS=""
if [ -d "$T/app-res/navigation" ]; then
  mkdir -p "$T/app-res/xml"; NAVS=$(cd "$T/app-res/navigation" && ls *.xml | sed 's/\.xml$//' | paste -sd' ' -)
  mv "$T/app-res/navigation"/*.xml "$T/app-res/xml/"; rmdir "$T/app-res/navigation"
  grep -rlE '@navigation/|type="navigation"' "$T/app-res" | xargs -r sed -i -e 's#@navigation/#@xml/#g' -e 's#type="navigation"#type="xml"#g'
fi

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/classes/com/android/tools"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S "$T/app-res" "${args[@]}" -A src/main/assets -I "$FW" \
  --extra-packages "$APP_PKGS:$LIB_PKGS" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
find "$T/generated-sources/r" -name R.java | xargs python3 build/styleable_r.py "$T/aar-res/.dropped-attrs"
if [ -n "$NAVS" ]; then
  find "$T/generated-sources/r" -name R.java | xargs python3 build/navigation_r.py $NAVS
fi
# the code's animation ids are 0x7f01…, which this aapt keeps for attributes: swap the two types' ids
find "$T/generated-sources/r" -name R.java | xargs python3 build/swap_anim_attr.py "$T/resources.ap_"

ROOT=$(pwd)
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_resources=$ROOT/$T/app-res
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$ROOT/$T/resources.ap_
android_custom_package=com.pelvevan.app
PROPS
