#!/usr/bin/env bash
# Build step (run by Maven in generate-sources, from the project root): puts each AAR's classes on the
# class path, compiles the app's resources together with the AARs' res with Debian's aapt (v1) into the
# resource package that Robolectric loads, writes the library R classes, and checks that the app's own
# R (src/main/java/com/velnotix/app/R.java) holds the numbers aapt gave.
set -euo pipefail
T=target
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# The AARs in the pom's order (consumer before dependency), then the test AARs Robolectric brings.
mapfile -t aars < <(grep '<type>aar</type>' pom.xml |
  sed -E 's|.*<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>.*|\1.\2-\3.aar|')
for f in "$T"/aars/androidx.test.*.aar; do aars+=("$(basename "$f")"); done

res_dirs=()
packages=()
for name in "${aars[@]}"; do
  dir="$T/aar/${name%.aar}"
  unzip -q -o "$T/aars/$name" -d "$dir"
  dest="$T/classes"
  case "$name" in androidx.test.*) dest="$T/test-classes" ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  # The support library 28.0.0 (ARouter's) clashes with androidx resources: classes only.
  case "$name" in com.android.support.*|android.arch.*|androidx.test.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Text fixes for what aapt v1 rejects in the served res: <id name=…/> and format= on android: attrs.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's|<id name="([^"]+)" */>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")|<attr \1|g' {} +
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Ids a library uses as @id/x before its own @+id/x: declared up front in one values file.
mkdir -p "$T/aar/lib-ids/values"
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$T"/aar/*/res 2>/dev/null | sed 's|@+id/||' | sort -u |
    sed 's|.*|    <item type="id" name="&"/>|'
  echo '</resources>'
} > "$T/aar/lib-ids/values/ids.xml"

"$AAPT" package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -S "$T/aar/lib-ids" -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$T/resources.ap_" --min-sdk-version 21

# The app's R is hand-kept: each int of a resource that exists must be the number aapt gave (R keeps
# the ids of the art that the code does not name); then aapt's copy goes.
gen="$T/generated-sources/r/com/velnotix/app/R.java"
awk '
  function dec(h,   i, n) { if (h !~ /^0x/) return h + 0; n = 0; h = tolower(substr(h, 3))
    for (i = 1; i <= length(h); i++) n = n * 16 + index("0123456789abcdef", substr(h, i, 1)) - 1
    return n }
  /class [a-z]+ *\{/ { match($0, /class [a-z]+/); cls = substr($0, RSTART + 6, RLENGTH - 6) }
  FNR == NR && /static final int [A-Za-z0-9_]+ *= *(0x)?[0-9a-f]+;/ {
    split($0, p, /[ =;]+/); for (i in p) if (p[i] == "int") { n = p[i + 1]; v = p[i + 2] }
    have[cls "." n] = dec(v); next }
  FNR != NR && /static int [A-Za-z0-9_]+ *= *[0-9]+;/ {
    split($0, p, /[ =;]+/); for (i in p) if (p[i] == "int") { n = p[i + 1]; v = p[i + 2] }
    if ((cls "." n) in have && have[cls "." n] != v + 0) { printf "R check: %s.%s is %d in R.java, %d from aapt\n", cls, n, v, have[cls "." n]; bad = 1 }
  }
  END { exit bad }' "$gen" src/main/java/com/velnotix/app/R.java
rm "$gen"

root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$root/$T/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.velnotix.app
EOF
