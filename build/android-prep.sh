#!/usr/bin/env bash
# Explode AARs, put classes.jar on the class path, aapt (v1) -> R.java + resources.ap_. $1 = project basedir, $2 = build dir.
set -euo pipefail
cd "$1"; T=${2:-target}; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
for scope in main test; do                      # aar-files/{main,test} filled by dependency:copy-dependencies
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for f in "$T/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d="$T/aar/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -qqo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do  # exit 11: jar holds only META-INF (support-v4)
      [ -f "$j" ] || continue
      unzip -qqo "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
    done
  done
done
RES=(-S src/main/res); PKGS=()                  # first -S wins: app, design, appcompat, then the rest
ordered=$(ls -d "$T"/aar/*/ | awk '/design-/{print 0,$0;next} /appcompat-/{print 1,$0;next} {print 2,$0}' | sort -k1,1n -k2 | cut -d' ' -f2)
for d in $ordered; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)   # binary mode reads assets from the .ap_
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx com.zy.xab | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$EXTRA" -F "$T/resources.ap_"
echo "android-prep: $(ls "$T"/aar | wc -l) AARs; R for com.zy.xab:$EXTRA"
