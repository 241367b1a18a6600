#!/usr/bin/env bash
# Prepares everything plain Maven cannot do for an Android app:
#  1. installs Debian's aapt + android-framework-res (+unzip) when missing,
#  2. jetifies the support-library AARs, then unpacks the AARs that maven-dependency-plugin
#     copied to target/aars/{main,all}, putting each classes.jar (and libs/*.jar) into
#     target/classes (main scope) or target/test-classes (AARs that only tests use),
#  3. patches AAR res/ for aapt1 (aapt2-only syntax) and pre-declares their ids,
#  4. runs aapt once: app res + all library res in ONE resource table -> target/app.ap_,
#     R.java for the app package, its --extra-packages and every library package,
#  5. compiles those R.java files straight into target/classes (javac, once),
#  6. writes target/test-classes/com/android/tools/test_config.properties for Robolectric,
#  7. links the sources to compile (src/main/java and stubs/java, less the excluded paths)
#     into target/src.
# Steps 1-6 are skipped when the manifest, res/, assets/ and AARs are as at the last run.
# Args: <basedir> <build dir> <javac> <app extra R packages, ':'-separated>
#       <AARs to jetify, by file name less .aar> <paths under the source roots to leave out>
set -euo pipefail
BASE=$1; OUT=$2; JAVAC=$3; APP_EXTRA=${4:-}; JETIFY=${5:-}; EXCLUDED=${6:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
log() { echo "[android-res] $*"; }

stamp=$( { cat "$BASE/src/main/AndroidManifest.xml"; echo "$APP_EXTRA $JETIFY"; ls "$OUT"/aars/all
           find "$BASE/src/main/res" "$BASE/src/main/assets" -type f -exec md5sum {} + 2>/dev/null | sort || true; } | md5sum)
if [ "$stamp" != "$(cat "$OUT/android-res.stamp" 2>/dev/null)" ] || [ ! -f "$OUT/app.ap_" ]; then
rm -f "$OUT/android-res.stamp"

# 1. tools -------------------------------------------------------------------
need=()
command -v aapt  >/dev/null 2>&1 || need+=(aapt)
[ -f "$FRAMEWORK" ]               || need+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  log "installing ${need[*]} with apt-get"
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  export DEBIAN_FRONTEND=noninteractive
  $SUDO apt-get install -y -q "${need[@]}" >/dev/null 2>&1 \
    || { $SUDO apt-get update -q >/dev/null && $SUDO apt-get install -y -q "${need[@]}" >/dev/null; }
fi

# 2. jetify, unpack AARs -------------------------------------------------------
EX=$OUT/aar-unpacked; FIX=$OUT/aapt-fixups; GEN=$OUT/generated-sources/r
rm -rf "$EX" "$FIX" "$GEN"; mkdir -p "$EX" "$FIX/res/values" "$GEN" "$OUT/classes" "$OUT/test-classes"
LIBRES=(); PKGS=()
for aar in "$OUT"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  if [[ " $JETIFY " == *" $name "* ]]; then
    "$(dirname "$JAVAC")/java" -cp "$OUT/jetifier/*" "$BASE/tools/Jetify.java" "$aar" "$EX/$name-jetified.aar"
    aar=$EX/$name-jetified.aar
  fi
  if [ -f "$OUT/aars/main/$name.aar" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  d=$EX/$name; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  [ "$dest" = "$OUT/classes" ] || continue            # test-only AARs: classes only
  if [ -d "$d/res" ]; then
    # 3. aapt2-only syntax -> aapt1: <id name=x/> shorthand, format= on android: attrs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    LIBRES+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then   # library code uses its own <package>.R
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# aapt1 cannot forward-reference @id/x (aapt2 can): declare every id the AARs use
{ echo '<resources>'
  cat "$EX"/*/R.txt 2>/dev/null | awk '$2=="id"{print "  <item type=\"id\" name=\"" $3 "\"/>"}' | sort -u
  echo '</resources>'; } > "$FIX/res/values/aar_ids.xml"

# 4. aapt: one resource table, R for app + extra + library packages -----------
EXTRA=$(IFS=:; echo "${APP_EXTRA:+$APP_EXTRA:}${PKGS[*]}")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${LIBRES[@]}" -S "$FIX/res" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT/app.ap_" --extra-packages "$EXTRA"

# 5. R classes -> target/classes (compiled here once; kotlinc/javac then see plain classes)
find "$GEN" -name R.java > "$OUT/r-sources.txt"
"$JAVAC" -nowarn -encoding UTF-8 --release 17 -implicit:none -d "$OUT/classes" @"$OUT/r-sources.txt"

# 6. Robolectric "build system API" config ----------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/app.ap_
android_custom_package=$APP_PKG
PROPS
log "aapt: $(grep -c . "$OUT/r-sources.txt") R classes, $(ls "$OUT"/aars/all/*.aar | wc -l) AARs -> $OUT/app.ap_"
echo "$stamp" > "$OUT/android-res.stamp"
fi

# 7. the sources to compile ---------------------------------------------------------
rm -rf "$OUT/src"; mkdir -p "$OUT/src"
for root in "$BASE/src/main/java" "$BASE/stubs/java"; do
  [ -d "$root" ] && cp -rs "$root/." "$OUT/src/"
done
for path in $EXCLUDED; do rm -rf "${OUT:?}/src/$path"; done
