#!/bin/sh -e
# Builds and tests the app as Gradle's Android plugin would.
cd "$(dirname "$0")" && npm install && mkdir -p target && cd target
java -jar /usr/share/java/ivy.jar -ivy ../ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]'
cap=../node_modules/@capacitor/android/capacitor/src/main p=com.getcapacitor.android
aapt2 compile --dir $cap/res -o lib/capacitor.zip
for a in lib/*.aar; do
  n=${a%.aar} && unzip -oqd $n $a && cp $n/classes.jar $n.jar
  [ ! -d $n/res ] || aapt2 compile --dir $n/res -o $n.zip
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
rm -rf gen && aapt2 link -o app.ap_ -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml \
  -A ../src/main/assets --version-name 1.0 --auto-add-overlay -R lib/*.zip --java gen --extra-packages $p
rm gen/com/brabetro/app/R.java
javac -d classes -cp 'lib/*' $(find ../src $cap/java gen -name '*.java')
java -cp 'lib/*:classes:../src/test/resources' org.junit.runner.JUnitCore com.brabetro.app.MainActivityTest
