#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar and puts their classes (with their
# META-INF/*.kotlin_module, which kotlinc needs) into target/classes; then aapt builds R.java for
# the app and for each AAR, and the resource APK that Robolectric loads through
# com/android/tools/test_config.properties.
set -e
T=${1:-target}
res=(); pk=()
for a in $T/aar/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ]; then
    unzip -qo "$a" -d "$d"
    # this aapt reads no <id name=".."/> shorthand, and its framework has no android:lStar
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i -e 's|<id name=|<item type="id" name=|g' -e '/<attr name="android:lStar"\/>/d' {} +
  fi
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $T/classes; fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pk+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
mkdir -p $T/generated-sources/r
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ralvofen.waipo
P
