#!/bin/bash
# Unpacks each AAR into target/aar/<name>/ (res and manifest for aapt) and its classes into
# target/classes (this module's jar). usage: unpack.sh <target dir>
set -euo pipefail
t=$1
rm -rf "$t/aar"; mkdir -p "$t/aar" "$t/classes"
for f in "$t"/aar-files/*.aar; do
  d="$t/aar/$(basename "$f" .aar)"
  unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' 'module-info.class' -d "$t/classes"
  done
done
exit 0
