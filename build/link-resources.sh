#!/bin/sh
# Links src/main/res with the AARs' resources (target/aar/*/res) through Debian's aapt2 into
# target/resources.ap_, the table Robolectric reads, and writes the libraries' R classes into
# target/generated-sources/r. The app's own com.drarorel.client.R is the written source file, so
# the generated one is dropped, and so is the generated Manifest (com.drarorel.client.Manifest is
# written too); values/public.xml pins each name to R's number.
# Usage: link-resources.sh TARGET_DIR PROJECT_DIR FRAMEWORK_APK EXTRA_PACKAGES
set -e
T=$1; P=$2; FW=$3; PKGS=$4
rm -rf "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/flat/lib" "$T/generated-sources/r"
for d in "$T"/aar/*/res; do
    case $d in */com.android.support.*) continue;; esac   # the old support library's clash with AndroidX's
    aapt2 compile --dir "$d" -o "$T/flat/lib/$(basename "$(dirname "$d")").zip"
done
aapt2 compile --dir "$P/src/main/res" -o "$T/flat/app.zip"
LIBS=""
for f in "$T"/flat/lib/*.zip; do LIBS="$LIBS -R $f"; done
aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest "$P/src/main/AndroidManifest.xml" \
    --auto-add-overlay -0 zip -A "$P/src/main/assets" $LIBS -R "$T/flat/app.zip" \
    --java "$T/generated-sources/r" --extra-packages "$PKGS"
rm -f "$T/generated-sources/r/com/drarorel/client/R.java" "$T/generated-sources/r/com/drarorel/client/Manifest.java"
