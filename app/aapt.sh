#!/bin/bash
# One aapt run over the app's res and every AAR's res: R.java in each package the code imports
# (and in each library's own package), and the resource apk that Robolectric reads.
# usage: aapt.sh <project root> <app target dir>
set -euo pipefail
root=$1; out=$2
aars=$root/build/aars/target/aar
pkgs=(com.jalvilia.common com.jalvilia.main com.jalvilia.chat com.jalvilia.mine com.jalvilia.ueactivity
      com.example.jalvilia6 com.example.uefun6 net.kantan.lib com.bigkoo.pickerview androidx.databinding.library)
res=(-S "$root/src/main/res" -S "$root/build/databinding/target/aar/res")
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M "$root/src/main/AndroidManifest.xml" \
  "${res[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/uefun.ap_"
