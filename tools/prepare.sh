#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts every unpacked AAR's classes on the class path,
# compiles the resources with Debian's aapt into R and a resource apk for Robolectric, and builds
# the app's native library with gcc.
set -euo pipefail
target="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aar"
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/native"

# 1. Unpack each AAR into a folder of its own; its classes go on the class path (test-only AARs to test-classes).
for f in "$aars"/*.aar; do
  d="${f%.aar}"
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
for d in "$aars"/*/; do
  name="$(basename "$d")"
  dest="$target/classes"
  case "$name" in monitor|espresso-idling-resource) dest="$target/test-classes";; esac
  stamp="$d/.unzipped"
  if [ -f "$d/classes.jar" ] && [ ! -f "$stamp" ]; then
    unzip -qo "$d/classes.jar" -d "$dest" -x "META-INF/*" 2>/dev/null || [ $? = 11 ]
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$dest" -x "META-INF/*" 2>/dev/null || [ $? = 11 ]; }; done
    touch "$stamp"
  fi
done

# 2. Resources: the app's res plus every AAR's res, one non-namespaced R with constant ids; the app's assets.
res_args=(-S "$root/src/main/res")
packages=()
for d in "$aars"/*/; do
  name="$(basename "$d")"
  case "$name" in monitor|espresso-idling-resource) continue;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    [ -n "$p" ] && packages+=("$p")
  fi
done
extra="$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"
mkdir -p "$target/android"
asset_args=()
[ -d "$root/src/main/assets" ] && asset_args=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/android/resources.apk"
cp "$root/src/main/AndroidManifest.xml" "$target/android/AndroidManifest.xml"
mkdir -p "$target/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.torritra.bdaito\n' \
  "$target/android/resources.apk" "$target/android/AndroidManifest.xml" \
  > "$target/test-classes/com/android/tools/test_config.properties"

# 3. The native library that hands the app its server addresses.
jh="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
if [ -d "$root/src/main/cpp" ] && ls "$root"/src/main/cpp/*.c >/dev/null 2>&1; then
  gcc -shared -fPIC -O2 -I"$jh/include" -I"$jh/include/linux" "$root"/src/main/cpp/*.c -o "$target/native/libnative-lib.so"
fi
