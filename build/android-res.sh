#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs, compiles the app's and the libraries' resources with Debian's aapt,
# writes R for every package and Robolectric's test config, and copies the sources that build/excluded-sources.txt
# does not leave out into target/main-src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aar-res $T/classes $T/android $T/generated-sources/r $T/test-config/com/android/tools

# Sources: everything under src/main/java but the files the list leaves out (one path a line, relative to src/main/java).
rm -rf $T/main-src && cp -r src/main/java $T/main-src
grep -v '^\s*\(#\|$\)' build/excluded-sources.txt | while read -r f; do rm -f "$T/main-src/$f"; done || true

packages=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    # Library classes go on the classpath (Kotlin needs META-INF/*.kotlin_module; signatures and versioned classes go).
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
        'META-INF/versions/*' 'module-info.class' >/dev/null 2>&1 || true
    done
    if [ -d "$dir/res" ]; then
      python3 build/filter-res.py "$dir/res" "$T/aar-res/$name"
    fi
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  [ -n "$pkg" ] && packages+=("$pkg")
done

stamp=$T/android/resources.ap_
if [ ! -f $stamp ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml src/main/assets $T/aar-res -newer $stamp 2>/dev/null | head -1)" ]; then
  args=(-S src/main/res)
  for r in $T/aar-res/*; do [ -d "$r" ] && args+=(-S "$r"); done
  [ -d src/main/assets ] && args+=(-A src/main/assets)
  extra=$(printf '%s\n' "${packages[@]}" com.calbevik.common com.example.puremode | sort -u | paste -sd: -)
  rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW "${args[@]}" \
    --custom-package com.brilerix.shenjuan --extra-packages "$extra" -J $T/generated-sources/r -F $stamp
fi

cat > $T/test-config/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$stamp
android_custom_package=com.brilerix.shenjuan
EOF
