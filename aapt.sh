#!/bin/sh
# Unpacks each aar (classes into target/classes, res and assets kept) and makes R and the resource apk with aapt.
set -e
T=target
rm -rf $T/aarx $T/r && mkdir -p $T/aarx $T/r $T/classes
RES="" ; ASSETS="" ; PKGS=""
for aar in $T/aar/*.aar; do
    d=$T/aarx/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d $T/classes; done
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES="$RES -S $d/res"
    [ -d "$d/assets" ] && ASSETS="$ASSETS -A $d/assets"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
done
rm -rf $T/classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets $ASSETS \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/r --extra-packages "${PKGS#:}" -F $T/app.ap_
