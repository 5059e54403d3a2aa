#!/usr/bin/env bash
# Called by the Maven build (antrun, generate-sources) with the paths of the AAR dependencies on stdin.
# Unpacks each AAR: its classes.jar into target/classes, where both compilers and Surefire find it; its res/
# for aapt. Then Debian's aapt (aapt 1) writes zalridex.base.R, the R of each AndroidX package that reads its
# own ids at run time, and target/resources.ap_, the resource package that Robolectric loads.
# $1: the build directory; $2: framework-res.apk.
set -euo pipefail
out=$1 framework=$2
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
res=(-S src/main/res) packages=()
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  dir=$out/aar/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  [ -f "$dir/classes.jar" ] && (cd "$out/classes" && jar xf "$dir/classes.jar")
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
  # utilcodex's resources need appcompat's themes, and none of the code paths here reads its R.
  [ "$package" = com.blankj.utilcode ] && continue
  packages+=("$package")
  [ -d "$dir/res" ] || continue
  # aapt 1 takes ids as <item type="id"> only, and knows no attribute newer than its framework (API 29).
  find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  find "$dir/res" -name '*.xml' -exec sed -i '/android:lStar/d' {} +
  res+=(-S "$dir/res")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
