/*
 * Represents one call of a named function on argument subexpressions. The constructor joins the
 * variable lists of all arguments into a single list. evaluate runs each argument and maps each
 * result's runtime class to an EvaluableType. It then looks up an overload in the context's
 * registry by name and those types, and invokes it with the prepared arguments. Lookup failures
 * and integer overflow are rethrown with the function's name or argument types and the argument
 * values.
 */
package unnamed;

import com.yandex.div.evaluable.EvaluableException;
import com.yandex.div.evaluable.EvaluableType;
import com.yandex.div.evaluable.IntegerOverflow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FunctionCall extends ExpressionContext {
    public final List arguments;
    public final String rawExpression;
    public final Token token;
    /**
     * Every argument's variable list concatenated in argument order; duplicates across arguments
     * are kept, and the list is empty when there are no arguments.
     */
    public final List variables;

    public FunctionCall(Token token, ArrayList arguments, String rawExpression) {
        super(rawExpression);
        Checks.checkParameter(token, "token");
        Checks.checkParameter(rawExpression, "rawExpression");
        this.token = token;
        this.arguments = arguments;
        this.rawExpression = rawExpression;
        // Builds one variable list per argument, in argument order, ready to be folded below.
        ArrayList list = new ArrayList(ArrayUtils.sizeOrDefault(arguments, 10));
        Iterator it = arguments.iterator();
        while (it.hasNext()) {
            list.add(((ExpressionContext) it.next()).getVariables());
        }
        // Fold the variable lists of all arguments into one
        Iterator listIterator = list.iterator();
        Object reduced;
        // With no arguments nothing is folded and reduced stays null, which is then replaced by
        // the empty list.
        if (!listIterator.hasNext()) {
            reduced = null;
        } else {
            // A single argument's list is used as is; each further list yields a new ArrayList of
            // the accumulated elements followed by the next ones, e.g. [a], [b, c], [] gives [a,
            // b, c].
            reduced = listIterator.next();
            while (listIterator.hasNext()) {
                List next = (List) listIterator.next();
                Collection accumulated = (Collection) (List) reduced;
                ArrayList joined = new ArrayList(accumulated);
                joined.addAll(next);
                reduced = joined;
            }
        }
        List reducedList = (List) reduced;
        this.variables = reducedList == null ? EmptyList.INSTANCE : reducedList;
    }

    @Override
    public final Object evaluate(Evaluator evaluator) {
        Checks.checkParameter(evaluator, "evaluator");
        EvaluationContext evaluationContext = evaluator.evaluationContext;
        Token token = this.token;
        // All arguments are evaluated left to right before any lookup, so an argument's own error
        // surfaces before an unknown-function error; checkVariable runs on each argument right
        // after it is evaluated.
        ArrayList args = new ArrayList();
        for (ExpressionContext expressionContext : (List<ExpressionContext>) this.arguments) {
            args.add(evaluator.evaluate(expressionContext));
            checkVariable(expressionContext.usedVariables);
        }
        // Maps each value to a type by its class: Long to INTEGER, Double to NUMBER, JSONObject to
        // DICT, JSONArray to ARRAY, and so on; a null or any other class aborts with an
        // EvaluableException naming it.
        ArrayList argTypes = new ArrayList(ArrayUtils.sizeOrDefault(args, 10));
        for (Object arg : args) {
            EvaluableType type;
            if (arg instanceof Long) {
                type = EvaluableType.INTEGER;
            } else if (arg instanceof Double) {
                type = EvaluableType.NUMBER;
            } else if (arg instanceof Boolean) {
                type = EvaluableType.BOOLEAN;
            } else if (arg instanceof String) {
                type = EvaluableType.STRING;
            } else if (arg instanceof DateTimeValue) {
                type = EvaluableType.DATETIME;
            } else if (arg instanceof ColorValue) {
                type = EvaluableType.COLOR;
            } else if (arg instanceof UrlValue) {
                type = EvaluableType.URL;
            } else if (arg instanceof JSONObject) {
                type = EvaluableType.DICT;
            } else {
                if (!(arg instanceof JSONArray)) {
                    if (arg == null) {
                        throw new EvaluableException("Unable to find type for null");
                    }
                    throw new EvaluableException("Unable to find type for ".concat(arg.getClass().getName()));
                }
                type = EvaluableType.ARRAY;
            }
            argTypes.add(type);
        }
        EvaluableFunction functionFind;
        try {
            // The overload is chosen by the token's name together with the ordered list of
            // argument types, so the same name with different argument types can resolve to
            // different functions.
            FunctionProvider functionProvider = (FunctionProvider) evaluationContext.registry;
            String name = token.name;
            functionFind = ((FunctionProviderImpl) functionProvider).find(name, argTypes);
        } catch (EvaluableException exception) {
            // A failed lookup is reported with the function name, the evaluated arguments and the
            // lookup's message, using an empty message when it had none.
            String name = token.name;
            String message = exception.getMessage();
            if (message == null) {
                message = "";
            }
            // Always throws
            EvaluationErrors.throwEvaluationError(name, args, message, null);
            // Unreached; it only ends the branch for the compiler so functionFind counts as
            // assigned after the catch.
            throw null;
        }
        checkVariable(functionFind.getVariables());
        ArrayList argsPrepared = Evaluator.prepareArgs(functionFind, args);
        try {
            return functionFind.invoke(evaluationContext, this, argsPrepared);
        } catch (IntegerOverflow overflow) {
            // The overflow is replaced by a new IntegerOverflow whose message is built from the
            // function's declared argument types and the evaluated arguments; the caught exception
            // is not attached.
            throw new IntegerOverflow(EvaluationErrors.formatError(functionFind.getArgTypes(), args));
        }
    }

    @Override
    public final List getVariables() {
        return this.variables;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionCall)) {
            return false;
        }
        FunctionCall functionCall = (FunctionCall) other;
        if (!Checks.areEqual(this.token, functionCall.token) || !Checks.areEqual(this.arguments, functionCall.arguments) || !Checks.areEqual(this.rawExpression, functionCall.rawExpression)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (nameHash * 31 + argumentsHash) * 31 + rawExpressionHash, using the token's
        // name rather than the whole token.
        return this.rawExpression.hashCode() + ((this.arguments.hashCode() + (this.token.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Renders the token name followed by the arguments joined by commas without spaces inside
        // parentheses.
        return this.token.name + '(' + CollectionUtils.joinToString((Iterable) this.arguments, ",", null, null, null, 62) + ')';
    }
}
