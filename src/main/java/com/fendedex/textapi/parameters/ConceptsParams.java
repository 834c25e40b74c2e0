package com.fendedex.textapi.parameters;

/**
 * The parameters of a concepts request are a text alone, so TextParams' builder serves them.
 */
public class ConceptsParams extends TextParams {
}
