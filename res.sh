#!/bin/bash
# Run by Maven before compiling: unpacks the AARs that Maven copied into target/aar, puts their
# classes into target/classes, and with Debian's aapt writes the R classes and the resource apk
# (target/app.apk) that Robolectric reads.
set -e
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
rm -rf x generated-sources/r
mkdir -p x/pub/values classes generated-sources/r
S=
for a in aar/*.aar; do
  d=x/$(basename $a .aar)
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || S="$S -S $d/res"
done
# aapt can't read <id name=...>, nor android:lStar (API 31).
sed -i 's/<id name=/<item type="id" name=/; /android:lStar/d' x/*/res/values/values.xml
# The R classes that the sources hold keep their ids; aapt puts attrs first, so they are left out.
awk -F'[ =;]+' '/ class /{t=$6} /final int /&&t!~/^(attr|styleable)$/{n=$6; v=$7
  if(t=="style")gsub(/_/,".",n); if(v!~/^0x/)v=sprintf("0x%x",v)
  printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n",t,n,v}
  BEGIN{print "<resources>"} END{print "</resources>"}' \
  ../src/main/java/mt/gov/maltapps/R.java ../src/main/java/androidx/coordinatorlayout/R.java > x/pub/values/public.xml
P=$(grep -ho 'package="[^"]*"' x/*/AndroidManifest.xml | cut -d'"' -f2 | grep -vx androidx.coordinatorlayout | paste -sd:)
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S x/pub -S $C/res $S \
  -A ../src/main/assets -A $C/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r --custom-package com.getcapacitor.android --extra-packages $P -F app.apk
