#!/usr/bin/perl
# Android step of the Maven build, run in generate-sources (aapt v1, see README):
# unpacks the AARs onto the class path, rewrites their resources into a form aapt v1 accepts, links them with
# the app's resources into target/android/resources.apk with the ids of the committed R.java pinned, and writes
# one R class per library package, BuildConfig and Robolectric's test_config.properties.
# Usage: perl tools/android-resources.pl BASEDIR TARGETDIR DEBUG
use strict;
use warnings;
use File::Basename qw(basename dirname);
use File::Copy qw(copy);
use File::Path qw(make_path remove_tree);

my ($basedir, $target, $debug) = @ARGV;
chdir $basedir or die "$basedir: $!";
my $work = "$target/android";
my $java = "$target/generated-sources/android";
my $platform = '/usr/share/android-framework-res/framework-res.apk';
my $app = 'com.solleto.broccoli';

sub slurp { local (@ARGV, $/) = @_; <> }
sub spew { my ($f, $s) = @_; open my $h, '>', $f or die "$f: $!"; print $h $s; close $h }
sub run { system(@_) == 0 or die "failed: @_\n" }

# AARs: main scopes go to target/classes and are linked, test scope goes to target/test-classes.
my @libs;
for my $aar (sort glob "$target/aar/*/*.aar") {
  my $scope = basename(dirname($aar));
  my $dir = "$work/aar/" . basename($aar, '.aar');
  my $classes = $scope eq 'test' ? "$target/test-classes" : "$target/classes";
  my $stamp = "$classes/." . basename($aar);
  unless (-e $stamp) {
    remove_tree($dir);
    make_path($dir);
    run('unzip', '-qo', $aar, '-d', $dir);
    make_path($classes);
    run('unzip', '-qo', $_, '-d', $classes) for grep { -s } "$dir/classes.jar", glob "$dir/libs/*.jar";
    spew($stamp, '');
  }
  push @libs, $dir unless $scope eq 'test';
}

# Resource folders in aapt v1 form. Macros are collected first because their uses are in other files.
my %macro;
for my $lib (@libs) {
  for my $f (glob "$lib/res/values/*.xml") {
    my $s = slurp($f);
    $macro{$1} = $2 while $s =~ m{<macro name="([^"]+)">\s*([^<]*?)\s*</macro>}g;
  }
}

sub rewrite_folder {
  my ($from, $to) = @_;
  remove_tree($to);
  my %ids;
  for my $sub (glob "$from/*") {
    my $cfg = basename($sub);
    next if $cfg =~ /-v(\d+)$/ && $1 >= 30;
    make_path("$to/$cfg");
    for my $f (glob "$sub/*") {
      my $out = "$to/$cfg/" . basename($f);
      if ($f !~ /\.xml$/) { copy($f, $out) or die "$f: $!"; next }
      my $s = slurp($f);
      $s =~ s{\@macro/([\w.]+)}{$macro{$1} // die "macro $1"}ge;
      if ($cfg =~ /^values/) {
        $s =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
        $s =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        $s =~ s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        $s =~ s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
        $s =~ s{<attr name="android:lStar"\s*/>}{<attr format="float" name="android_lStar"/>}g;
        $s =~ s{(<attr\b[^>]*)}{my $a = $1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; $a}ge;
      }
      $ids{$1} = 1 while $s =~ m{\@\+?id/([\w.]+)}g;
      spew($out, $s);
    }
  }
  make_path("$to/values");
  spew("$to/values/zz_ids.xml", "<resources>\n" . join('', map { "<item type=\"id\" name=\"$_\"/>\n" } sort keys %ids) . "</resources>\n");
}

# Names each folder defines, as [type, name]: value entries by their tag, files by their folder.
my %tagtype = (map({ $_ => $_ } qw(string plurals style color dimen bool integer fraction drawable attr)),
  'string-array' => 'array', 'integer-array' => 'array', array => 'array');
sub defines {
  my ($res) = @_;
  my @defs;
  for my $sub (glob "$res/*") {
    my ($type) = basename($sub) =~ /^([a-z]+)/;
    if ($type ne 'values') {
      push @defs, map { [$type, basename($_) =~ s/\..*//r] } glob "$sub/*";
      next;
    }
    for my $f (glob "$sub/*.xml") {
      my ($s, $depth) = (slurp($f) =~ s/<!--.*?-->//gsr, 0);
      while ($s =~ m{<(/?)([\w:.-]+)([^>]*?)(/?)>}g) {
        my ($close, $tag, $attrs, $empty) = ($1, $2, $3, $4);
        if ($close) { $depth--; next }
        my ($name) = $attrs =~ /\bname="([^"]+)"/;
        if (defined $name && $depth == 1) {
          my ($t) = $tag eq 'item' ? $attrs =~ /\btype="(\w+)"/ : ($tagtype{$tag});
          push @defs, [$t, $name] if $t;
        } elsif (defined $name && $depth == 2 && $tag eq 'attr' && $name !~ /^android:/) {
          push @defs, ['attr', $name];
        }
        $depth++ unless $empty;
      }
    }
  }
  @defs;
}

# The committed R.java: ids by type and name, and each type's id.
my (%rid, %slot, $type);
for (split /\n/, slurp("src/main/java/" . ($app =~ s{\.}{/}gr) . "/R.java")) {
  $type = $1 if /class (\w+) \{/;
  if (/public static int (\w+) = 0x7f(\w\w)(\w{4});/) { $rid{$type}{$1} = hex("$2$3"); $slot{$type} = hex($2) }
}

# Libraries first so their rewritten copies are kept between builds; the app's folder is rewritten every run.
my @folders;
for my $lib (@libs) {
  next unless -d "$lib/res";
  my $res = "$work/res/" . basename($lib);
  unless (-e "$res.done") { rewrite_folder("$lib/res", $res); spew("$res.done", "") }
  my $symbols = -e "$lib/R.txt" ? -s "$lib/R.txt" : 0;
  push @folders, [$res, $symbols];
}
@folders = map { $_->[0] } sort { $b->[1] <=> $a->[1] || $a->[0] cmp $b->[0] } @folders;
rewrite_folder('src/main/res', "$work/res/app");

# public.xml: every committed id whose resource the app defines, then one pinned entry for each type that has
# none yet (in R.java's slot or a free one; slot 0x01 must stay empty for aapt v1).
my (%public, %pinned);
for my $d (defines("$work/res/app")) {
  my ($t, $n) = @$d;
  my $id = $rid{$t}{$n =~ tr/./_/r};
  next unless defined $id && !$public{"$t/$n"};
  $public{"$t/$n"} = $id;
  $pinned{$t} = 1;
}
my %used = map { $_ => 1 } 1, values %slot;
my %first;
for my $res ("$work/res/app", @folders) {
  for my $d (defines($res)) { $first{$d->[0]} //= $d->[1] }
}
for my $t (sort keys %first) {
  next if $pinned{$t};
  my $s = $slot{$t} // do { my $i = 2; $i++ while $used{$i}; $used{$i} = 1; $i };
  my $entry = 0;
  for (values %{$rid{$t} // {}}) { $entry = ($_ & 0xffff) + 1 if ($_ & 0xffff) >= $entry }
  $public{"$t/$first{$t}"} = ($s << 16) | $entry;
}
spew("$work/res/app/values/zz_public.xml", "<resources>\n" . join('', map {
  my ($t, $n) = split m{/}; sprintf "<public type=\"%s\" name=\"%s\" id=\"0x7f%06x\"/>\n", $t, $n, $public{$_}
} sort keys %public) . "</resources>\n");

remove_tree("$work/gen");
make_path("$work/gen");
run('aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
  map({ ('-S', $_) } "$work/res/app", @folders), (-d 'src/main/assets' ? ('-A', 'src/main/assets') : ()),
  '-I', $platform, '-F', "$work/resources.apk", '-J', "$work/gen", '--output-text-symbols', $work);

# Library R classes with the linked values; the app's R and androidx.viewpager.R are committed.
my %linked;
for (split /\n/, slurp("$work/R.txt")) { $linked{"$2 $3"} = $4 if /^(\S+) (\w+) (\w+) (.*)$/ }
my %fields;
for my $lib (@libs) {
  next unless -e "$lib/R.txt";
  my ($pkg) = slurp("$lib/AndroidManifest.xml") =~ /package="([^"]+)"/;
  next if $pkg eq 'androidx.viewpager' || $pkg eq $app;
  for (split /\n/, slurp("$lib/R.txt")) {
    my ($kind, $t, $n) = split / /;
    my $v = $linked{"$t $n"} // ($kind eq 'int[]' ? '{ }' : '0');
    $fields{$pkg}{$t}{$n} = "public static $kind $n = $v;";
  }
}
remove_tree($java);
for my $pkg (sort keys %fields) {
  my $dir = "$java/" . ($pkg =~ s{\.}{/}gr);
  make_path($dir);
  spew("$dir/R.java", "package $pkg;\n\npublic final class R {\n" . join('', map {
    my $t = $_;
    "  public static final class $t {\n" . join('', map { "    $fields{$pkg}{$t}{$_}\n" } sort keys %{$fields{$pkg}{$t}}) . "  }\n"
  } sort keys %{$fields{$pkg}}) . "}\n");
}
my $appdir = "$java/" . ($app =~ s{\.}{/}gr);
make_path($appdir);
spew("$appdir/BuildConfig.java", "package $app;\n\npublic final class BuildConfig {\n  public static final boolean DEBUG = "
  . ($debug eq 'false' ? 'false' : 'true') . ";\n}\n");

my $props = "$target/generated-test-resources/android/com/android/tools";
make_path($props);
spew("$props/test_config.properties", "android_merged_manifest=$basedir/src/main/AndroidManifest.xml\n"
  . "android_resource_apk=$work/resources.apk\nandroid_custom_package=$app\n");
