#!/usr/bin/env bash
# Build step run by Maven (exec plugin, generate-sources): Maven puts no AAR on a class path and aapt1
# reads no AAR, so this unpacks each AAR that Maven copied (classes into the class path folders, resources
# adjusted for Debian's aapt1), then compiles src/main/res with aapt into the R classes and the resource apk
# that Robolectric reads.  Usage: prepare.sh <build folder> <framework-res.apk>
set -euo pipefail
T=$1; FW=$2; ROOT=$(cd "$(dirname "$0")/.." && pwd)
U=$T/aar-unpacked; RES=$T/aar-res; GEN=$T/generated-sources/r
rm -rf "$U" "$RES" "$GEN" "$T/generated-sources/r-app"; mkdir -p "$U" "$RES/_ids/values" "$GEN" "$T/classes" "$T/test-classes"
PKGS=()
unpack() { # <folder of AARs> <classes folder> <keep resources: 1|0>
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local n d; n=$(basename "$aar" .aar); d=$U/$n
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qo "$j" -d "$2"
    done
    rm -f "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
    if [ "$3" = 1 ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      cp -r "$d/res" "$RES/$n"
      find "$RES/$n" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      find "$RES/$n" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
      local p; p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      case "$p" in com.intuit.sdp|cn.bingoogolapple.flowlayout|"") ;; *) PKGS+=("$p") ;; esac
    fi
  done
}
unpack "$T/aars" "$T/classes" 1
unpack "$T/test-aars" "$T/test-classes" 0
# aapt1 wants every @id a library layout names declared before use
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$RES" --include='*.xml' | sort -u | sed -E 's#@id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$RES/_ids/values/ids.xml"
ARGS=(-S "$ROOT/src/main/res")
for r in "$RES"/*; do ARGS+=(-S "$r"); done
[ -d "$ROOT/src/main/assets" ] && ARGS+=(-A "$ROOT/src/main/assets")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -I "$FW" -J "$GEN" \
  -F "$T/resources.ap_" --extra-packages "$EXTRA" "${ARGS[@]}"
# the app's R alone in its own source root: Kotlin then sees no library package among the Java sources
mkdir -p "$T/generated-sources/r-app/com/group/diamondestate"
mv "$GEN/com/group/diamondestate/R.java" "$T/generated-sources/r-app/com/group/diamondestate/"
