#!/bin/sh
# Takes each AAR in $1/aar-files apart into $1/aar/NAME: its classes.jar, libs/ and res/.
# Debian's aapt (aapt1) reads some newer resource forms otherwise, so they are rewritten here:
# <id name=".."/> becomes <item type="id" .../>, a format given again on an android: attribute
# inside a styleable is dropped, and a layout's forward @id/ reference becomes @+id/.
cd "$1" || exit 1
mkdir -p aar
for f in aar-files/*.aar; do
    n=$(basename "$f" .aar)
    [ -d "aar/$n" ] && continue
    unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "aar/$n" 2>/dev/null
    find "aar/$n" -path '*/res/values*' -name '*.xml' -exec sed -i \
        -e 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' \
        -e 's|<attr format="[a-z|]*" name="android:|<attr name="android:|g' {} +
    find "aar/$n" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
done
exit 0
