#!/bin/sh
# Unpacks the AARs' classes into the build's classes, links the app's, the stand-ins' and the AARs' resources with
# Debian's aapt2 and writes R for every package the code names. $1: the build folder.
set -e
b=$(cd "$1" && pwd); root=$(pwd)
cd "$b"
mkdir -p aar flat classes generated-sources/r
if [ ! -f aar/.unpacked ] || [ -n "$(find aar-files -newer aar/.unpacked -name '*.aar')" ]; then
  rm -rf aar/* classes; mkdir -p classes; for f in aar-files/*.aar; do n=$(basename $f .aar); mkdir -p aar/$n; unzip -qo $f -d aar/$n; done
  for j in aar/*/classes.jar aar/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'a/TheRouterServiceProvideInjecter.class'; done
  rm -f flat/*.zip; touch aar/.unpacked
fi
libs=""
for d in aar/*/res; do n=$(basename $(dirname $d)); if [ -n "$(ls -A $d)" ]; then [ -f flat/$n.zip ] || aapt2 compile --dir $d -o flat/$n.zip; libs="$libs -R flat/$n.zip"; fi; done
own=""
for d in "$root/stubs/res" "$root/src/main/res"; do
  if [ -d "$d" ] && [ -n "$(ls -A $d)" ]; then n=$(echo $d | tr / _); rm -f flat/$n.zip; aapt2 compile --dir $d -o flat/$n.zip; own="$own -R flat/$n.zip"; fi
done
pk=$(for m in aar/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' $m | head -1; done | sort -u | paste -sd: -)
# R packages of the app's own code (com.welmenia.media.update keeps its hand-written R, whose ids tools/update-ids.txt fixes)
app=com.lxj.xpopup:com.welmenia.media.basiclib:com.welmenia.media.center:com.welmenia.media.main:com.welmenia.media.mall:com.welmenia.media.music:com.welmenia.media.news:com.welmenia.media.platform:com.welmenia.media.service:com.welmenia.media.style:com.welmenia.media.tbs:com.welmenia.media.video:com.welmenia.media.webview
rm -rf generated-sources/r/*
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest "$root/src/main/AndroidManifest.xml" \
  --auto-add-overlay --non-final-ids --stable-ids "$root/tools/update-ids.txt" --java generated-sources/r \
  --extra-packages $pk:$app -A "$root/src/main/assets" -o resources.ap_ $libs $own
