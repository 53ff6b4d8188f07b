#!/usr/bin/env bash
# Build step (run by Maven): unpacks the Android libraries (AARs) listed in target/aars.txt, puts their classes
# onto the class path (target/classes), links their resources with the app's (src/main/res, stubs/res) by
# Debian's aapt2 into target/resources.ap_, and generates every R class with final ids.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/res $t/robolectric-config/com/android/tools
rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r
libs=()
packages=()
for aar in $(tr ':' ' ' < $t/aars.txt); do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ $t/res/$name.zip -nt "$aar" ] || aapt2 compile --dir "$dir/res" -o $t/res/$name.zip
    libs+=(-R $t/res/$name.zip)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f $t/res/stubs.zip $t/res/app.zip
aapt2 compile --dir stubs/res -o $t/res/stubs.zip
aapt2 compile --dir src/main/res -o $t/res/app.zip
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml "${libs[@]}" -R $t/res/stubs.zip $t/res/app.zip \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" -A src/main/assets \
  --java $t/generated-sources/r -o $t/resources.ap_
cat > $t/robolectric-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.quadetra.budget.rajasthan
PROPS
