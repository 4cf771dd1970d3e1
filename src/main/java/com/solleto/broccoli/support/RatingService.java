package com.solleto.broccoli.support;

// Shell: filled by the support work.
public class RatingService {
}
