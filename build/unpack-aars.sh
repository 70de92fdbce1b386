#!/bin/sh
# Takes each AAR in $1/aar-files apart into $1/aar/NAME: its classes.jar, libs/ and res/.
cd "$1" || exit 1
mkdir -p aar
for f in aar-files/*.aar; do
    n=$(basename "$f" .aar)
    [ "aar/$n" -nt "$f" ] && continue
    rm -rf "aar/$n"
    unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "aar/$n" 2>/dev/null
done
exit 0
