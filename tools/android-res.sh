#!/usr/bin/env bash
# Unpacks AARs resolved by Maven, links all resources with aapt v1 (app + libraries)
# into one resources apk, and generates R.java for the app and every library package.
# Called by exec-maven-plugin in generate-sources. Args: <basedir> <build dir>
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.qualarex.signs

# 0. tools: Debian's aapt (v1, Android 10) and framework-res.apk (API 29)
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ]; then
    echo "[android-res] installing aapt + android-framework-res via apt-get"
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "[android-res] ERROR: run: sudo apt-get install -y aapt android-framework-res" >&2; exit 1
  fi
fi

X=$OUT/aar-x; GEN=$OUT/generated-sources/r
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$OUT/classes" "$OUT/test-classes"

# 1. unpack every AAR; classes.jar (+ libs/*.jar) -> target/classes (main) or target/test-classes (test-only)
resdirs=(); pkgs=()
for aar in "$OUT"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  d=$X/$name; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  if [ -f "$OUT/aar/main/$name.aar" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  rm -f "$dest/module-info.class"   # a stray module descriptor would turn the class dir into a module
  # resources of main (runtime) AARs only
  if [ "$dest" = "$OUT/classes" ] && [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg") && echo "$pkg $d/R.txt" >> "$X/lib-r.txt"
    if [ -d "$d/res" ]; then
      # aapt v1 compatibility fixes on the unpacked copy (aapt2-only syntax):
      #  <id name="x"/> shorthand -> <item type="id" name="x"/>
      #  <attr format=".." name="android:x"/> in a styleable -> <attr name="android:x"/> (v1 sees a redefinition)
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -pi -e \
        's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="$1"/>#g'
      #  forward @id/x references (aapt2 allows them, v1 wants @+id/x at first use)
      find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
      resdirs+=(-S "$d/res")
    fi
  fi
done

# 2. link: app res first (it wins), then library res as auto-added overlays
set -x
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${resdirs[@]}" \
  -I "$FRAMEWORK_RES" \
  --min-sdk-version 21 --target-sdk-version 34 \
  -m -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
set +x

# 3. R for each library package: its own R.txt symbols with the merged ids (non-final, like a library R)
# (several AARs could share a package: their R.txt files are concatenated, duplicates dropped by the awk)
while read -r pkg rtxt; do
  [ "$pkg" = "$APP_PKG" ] || cat "$rtxt" >> "$X/R-$pkg.txt"
done < "$X/lib-r.txt"
n=0
for f in "$X"/R-*.txt; do
  pkg=$(basename "$f" .txt); pkg=${pkg#R-}
  dir=$GEN/${pkg//.//}; mkdir -p "$dir"
  awk -v pkg="$pkg" -f "$BASE/tools/gen-lib-r.awk" "$OUT/R.txt" "$f" > "$dir/R.java"; n=$((n+1))
done
# copy-dependencies never deletes: drop the copies so a version change cannot leave a stale AAR behind
rm -rf "$OUT/aar"
echo "[android-res] linked $OUT/resources.ap_; R for $APP_PKG + $n library packages"
