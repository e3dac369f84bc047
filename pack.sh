#!/usr/bin/env bash
# Packs src/main's manifest and res into target/resources.ap_ at R.java's ids, linked against
# android-all ($1), and takes androidx.test:monitor's classes out of its AAR ($2) for the tests.
set -euo pipefail
cd "$(dirname "$0")"
res=target/res
rm -rf $res target/resources.ap_
mkdir -p target
cp -r src/main/res $res
{
  echo '<resources>'
  awk '/ class [a-z]+ /{type=$5} / int /{name=$4; if (type == "style") gsub("_", ".", name)
    sub(";", "", $6); printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6}' \
    src/main/java/com/jalraren/app/R.java
  for font in src/main/res/raw/*.ttf; do
    name=$(basename "$font" .ttf)
    echo "<item type=\"raw\" name=\"$name\">res/raw/$name.ttf</item>"
  done
  echo '</resources>'
} > $res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S $res -I "$1" --ignore-assets '*.ttf' -F target/resources.ap_
(cd src/main && aapt add -f ../../target/resources.ap_ res/raw/*.ttf > /dev/null)
unzip -p "$2" classes.jar > target/monitor.jar
