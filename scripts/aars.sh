#!/usr/bin/env bash
# Unpacks each Android library (aar) onto the class path and runs aapt over the app's and the
# libraries' resources: R classes into $2, the resource package into $4/resources.ap_.
set -euo pipefail
aars=$1 rdir=$2 classes=$3 target=$4
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$rdir" "$classes" "$target/aar-unpacked"
res_args=() pkgs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x "META-INF/*" 2>/dev/null || true
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# Libraries that only the tests use (Robolectric's androidx.test): classes only, onto the test class path.
for aar in "$target"/test-aars/*.aar; do
  [ -f "$aars/$(basename "$aar")" ] && continue
  dir="$target/aar-unpacked/test-$(basename "$aar" .aar)"
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; }
  mkdir -p "$target/test-classes"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/test-classes" -x "META-INF/*" 2>/dev/null || true
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" \
  -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$rdir" -F "$target/resources.ap_"
