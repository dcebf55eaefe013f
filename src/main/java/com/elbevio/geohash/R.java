package com.elbevio.geohash;

public final class R {}
