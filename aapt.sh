#!/bin/bash
# Run by the Maven build: unpacks the AARs, puts their classes in with the app's own (javac and
# Robolectric read no .aar), and makes R for the app and for each AAR, the resource apk, and the
# test_config.properties through which Robolectric finds them.
set -e
out=target
res=()
packages=()
for file in "$out"/aar/*.aar; do
  aar="${file%.aar}"
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -x 'META-INF/*' -d "$out/classes"
  [ -d "$aar/res" ] || continue
  res+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  # Debian's aapt rejects <id name="..."/>; <item type="id" .../> means the same.
  [ -f "$aar/res/values/values.xml" ] && sed -i 's/<id name=/<item type="id" name=/g' "$aar/res/values/values.xml"
done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ZenneRa.SurbhiChandnaWallpaperCollection
PROPERTIES
